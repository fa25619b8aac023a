package ralsalin.generico.constants;

public class Constantes {

    /**
     * The one server address setting. It points at this machine, where stubs/server answers.
     */
    public static final String SERVIDOR = "http://127.0.0.1:8089";

    public static final String url_config = SERVIDOR + "/config";
    /** %d championship id. */
    public static final String url_classificacao = SERVIDOR + "/classificacao/%d";
    /** %d championship id, %s match id. */
    public static final String url_temporeal = SERVIDOR + "/temporeal/%d/%s";
    /** %d championship id, %s match id. */
    public static final String url_escalacao = SERVIDOR + "/escalacao/%d/%s";
    /** %d championship id, %s app version, %d option (0 only asks), %s match id. */
    public static final String url_torcida = SERVIDOR + "/torcida/%d/%s/%d/%s";
    public static final String URL_IMAGE = SERVIDOR + "/imagens";

    /** Milliseconds between polls of a match's plays. */
    public static final long TEMPO_PLACAR_RODADA = 60000;

    /** Fallback bands of the standings: rows at the top that go up, rows at the bottom that go down. */
    public static final int VAGAS_SUBIR = 4;
    public static final int VAGAS_CAIR = 4;
}
