/*
 * Card play of a match, kept in Lances.LanceCartaoDTO.
 */
package ralsalin.generico.model;

public class LanceCartao {
    public String CartaoTipo;
    public String Periodo;
    public String Momento;
    public String NomeTime;
    public String Jogador;
}
