/*
 * One standings row, parsed by Gson from the classificacao answer; the field names must match the
 * JSON keys.
 */
package ralsalin.generico.model;

public class Classificados {
    public String Nome;
    public String UrlEscudo;
    public int PontosGanho;
    public int Jogos;
    public int Vitoria;
    public int Empate;
    public int Derrota;
    public int GolsPro;
    public int GolsContra;
    public int SaldoGols;
    public String Aproveitamento;
    public int Variacao;
}
