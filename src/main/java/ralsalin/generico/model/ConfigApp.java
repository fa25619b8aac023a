package ralsalin.generico.model;

import java.util.List;
import java.util.Map;

/**
 * The app's config, as the server sends it: parameters, favourite championships and the rank
 * bands of the standings (a JSON list of Vaga kept as text).
 */
public class ConfigApp {
    public Map<String, String> Params;
    public List<Campeonato> CampeonatosFavorito;
    public String JsonVagas;

    public String getJsonVagas() {
        return JsonVagas;
    }
}
