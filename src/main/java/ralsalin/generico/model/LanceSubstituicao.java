/*
 * Substitution play that SubstituicaoAdapter shows as one row.
 */
package ralsalin.generico.model;

public class LanceSubstituicao {
    public String Periodo;
    public String Momento;
    public String NomeTime;
    public String JogadorSai;
    public String JogadorEntra;
}
