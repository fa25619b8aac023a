/*
 * Championship entry of ConfigApp.CampeonatosFavorito; its Id becomes AppGlobal.cp_atual.
 */
package ralsalin.generico.model;

public class Campeonato {
    public int Id;
    public String Nome;
    public String Grupo;
    public int TempoReal;
}
