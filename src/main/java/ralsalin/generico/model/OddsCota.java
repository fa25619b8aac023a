/*
 * One Odds.Cotas entry; its three string fields are null until set.
 */
package ralsalin.generico.model;

public class OddsCota {
    public String Param;
    public String Cota;
    public String ResultId;
}
