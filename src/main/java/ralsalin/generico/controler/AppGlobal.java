/*
 * Application singleton that, on start, initializes Fresco, counts launches, restores the chosen
 * championship and requests the config from the server. Once parsed, the config feeds
 * getValueParam, the ad interval getters and the favourite championships, picks the first
 * favourite when no championship was stored, and makes the standings on screen reload. It also
 * keeps the theme index in preferences, the current match's plays and lineups that screens share,
 * and helpers that download images into internal storage and share files from it. Until the config
 * arrives, the getters that use it return null, "" or 0.
 */
package ralsalin.generico.controler;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import ralsalin.generico.BuildConfig;
import ralsalin.generico.billing.Compras;
import ralsalin.generico.constants.Constantes;
import ralsalin.generico.fragment.ClassificadosFragment;
import ralsalin.generico.fragment.TabelaPageFragment;
import ralsalin.generico.model.Campeonato;
import ralsalin.generico.model.ConfigApp;
import ralsalin.generico.model.Escalacao;
import ralsalin.generico.model.Lances;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The application: the config loaded from the server, the current championship, the theme, and
 * what the screens share.
 */
public class AppGlobal extends Application {

    private static final String TAG = "AppGlobal";
    /**
     * Set in onCreate, which runs before any activity is created, so screens can call getInstance
     * without a null check.
     */
    private static AppGlobal instance;

    /** The themes of ColorThemaActivity, in the order of rb1 to rb8. */
    public int[] themas = {R.style.Green, R.style.Red, R.style.Indigo, R.style.Brown,
            R.style.DeepOrange, R.style.Teal, R.style.Black, R.style.Padrao};

    /**
     * Id of the current championship, read from the cp_atual preference at start; 0 means none,
     * and then the config's first favourite is taken.
     */
    public int cp_atual;
    /**
     * Null until carregarConfig succeeds; carregarConfig is only called from onCreate, so a failed
     * or unparsable answer leaves it null for this run.
     */
    private ConfigApp configApp;
    private Lances lances;
    private List<Escalacao> escalacaoJogo;

    public static AppGlobal getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fresco must be initialized before any of its views are inflated; the guard avoids a
        // second initialize.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(this);
        // Counts launches; EventoViewPage keeps the large ad off until the second one.
        int vezes = (Integer) Arquivo.obterPreference(this, "segunda_vez", 0);
        Arquivo.gravarPreference(this, "segunda_vez", vezes + 1);
        // Read before the config request so the callback can tell whether a stored choice exists.
        cp_atual = (Integer) Arquivo.obterPreference(this, "cp_atual", 0);
        carregarConfig();
    }

    private void carregarConfig() {
        HttpControleClient.get(Constantes.url_config, null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // A parse error logs and returns, so neither cp_atual nor the standings are
                    // touched.
                    configApp = new Gson().fromJson(new String(responseBody), ConfigApp.class);
                } catch (Exception e) {
                    Log.e(TAG, "Falha config", e);
                    return;
                }
                List<Campeonato> campeonatos = getCampeonatosFavorito();
                // Example: with cp_atual 0 and favourites with Id 12 and Id 30, cp_atual becomes
                // 12; a stored 30 is kept.
                if (cp_atual == 0 && campeonatos != null && !campeonatos.isEmpty())
                    cp_atual = campeonatos.get(0).Id;
                // The standings on screen take the config's rank bands and championship.
                ClassificadosFragment.newInstance().getTudoExterno();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.e(TAG, "Falha config statusCode: " + statusCode, error);
            }
        });
    }

    public ConfigApp getConfigApp() {
        return configApp;
    }

    public List<Campeonato> getCampeonatosFavorito() {
        return configApp == null ? null : configApp.CampeonatosFavorito;
    }

    /** A parameter of the config, "" when it is absent. */
    public String getValueParam(String chave) {
        // Returns "" both when the config is not loaded yet and when it has no Params map, not
        // only for a missing key.
        String valor = configApp == null || configApp.Params == null ? null : configApp.Params.get(chave);
        return valor == null ? "" : valor;
    }

    public int getIntervaloAnuncioMinuto() {
        return getParamInt("intervalo_anuncio_minuto");
    }

    public int getIntervaloAnuncioMinutoComJogo() {
        return getParamInt("intervalo_anuncio_minuto_com_jogo");
    }

    /**
     * Absent, empty or non-numeric values all give 0; for example "15" gives 15 and "15min" gives
     * 0.
     */
    private int getParamInt(String chave) {
        try {
            return Integer.parseInt(getValueParam(chave));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getThemaAtual() {
        // The preference holds an index into themas, not a style id; with none stored it is the
        // last index, R.style.Padrao, and an index outside 0 to 7 would throw.
        return themas[(Integer) Arquivo.obterPreference(this, "thema", themas.length - 1)];
    }

    public void setThemaAtual(int thema) {
        // Stores the index of the matching style; a style not in themas writes nothing.
        for (int i = 0; i < themas.length; i++) {
            if (themas[i] == thema) Arquivo.gravarPreference(this, "thema", i);
        }
    }

    public boolean getPremium() {
        return Compras.isPremium();
    }

    public boolean getAnual() {
        return Compras.isAnual();
    }

    public String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public String getAppGrupo() {
        // The build flavor is the app group, which BannerGrandeActivity appends to its image
        // parameter key.
        return BuildConfig.FLAVOR;
    }

    /** There is no statistics service here: the event goes to the log. */
    public void saveEvent(String nome, String tipo, String grupo, String msg) {
        Log.i(TAG, "evento " + nome + " | " + tipo + " | " + grupo + " | " + msg);
    }

    /** Saves the image at url under getFilesDir() with the name given. */
    public void httpDownloadImage(String url, final String nome) {
        // The file is written in the callback, after this method has returned, so the caller
        // cannot tell when it is ready.
        HttpControleClient.get(url, null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Overwrites any existing file of the same name.
                try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), nome))) {
                    out.write(responseBody);
                } catch (Exception e) {
                    Log.e(TAG, "Falha ao gravar " + nome, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.e(TAG, "Falha download " + url + " statusCode: " + statusCode, error);
            }
        });
    }

    /** Sends the image at path through a chooser. */
    public void shareScreen(String path) {
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // exists and exposes the folder holding the file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        Intent envio = new Intent(Intent.ACTION_SEND);
        envio.setType("image/jpeg");
        envio.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without holding a storage permission.
        envio.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent escolha = Intent.createChooser(envio, getString(R.string.compartilhar));
        // Needed because this startActivity runs on the Application context, not on an Activity.
        escolha.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(escolha);
    }

    public Lances getLances() {
        return lances;
    }

    public void setLances(Lances lances) {
        this.lances = lances;
    }

    public List<Escalacao> getEscalacaoJogo() {
        return escalacaoJogo;
    }

    /**
     * EscalacaoFragment reads this list first and makes its request only when the list is null.
     */
    public void setEscalacaoJogo(List<Escalacao> escalacaoJogo) {
        this.escalacaoJogo = escalacaoJogo;
    }
}
