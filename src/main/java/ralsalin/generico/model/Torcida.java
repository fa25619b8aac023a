/*
 * Holder of four int totals, each 0 until it is set.
 */
package ralsalin.generico.model;

public class Torcida {
    public int TotalTime1;
    public int TotalTime2;
    public int TotalEmpate;
    public int TotalGeral;
}
