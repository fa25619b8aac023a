/*
 * Goal play of a match, kept in Lances.LanceGolDTO.
 */
package ralsalin.generico.model;

public class LanceGol {
    public boolean Contra;
    public String Periodo;
    public String Momento;
    public String NomeTime;
    public String Autor;
}
