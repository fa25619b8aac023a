/*
 * A match's plays by kind, shared through AppGlobal.getLances and setLances.
 */
package ralsalin.generico.model;

import java.util.List;

public class Lances {
    public List<LanceGol> LanceGolDTO;
    public List<LanceCartao> LanceCartaoDTO;
    public List<LanceSubstituicao> LanceSubstituicaoDTO;
    public Odds Odds;
}
