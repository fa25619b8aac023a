/*
 * One rank band; ConfigApp.JsonVagas holds a JSON list of these.
 */
package ralsalin.generico.model;

public class Vaga {
    public int Pos1;
    public int Pos2;
    public String Cor;
}
