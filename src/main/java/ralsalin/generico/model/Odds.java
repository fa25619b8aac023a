/*
 * The Odds of Lances: a list of OddsCota and a Stake string.
 */
package ralsalin.generico.model;

import java.util.List;

public class Odds {
    public List<OddsCota> Cotas;
    public String Stake;
}
