/*
 * Shows one match: a header with teams, score, penalties, crests, venue and kick-off, a sectioned
 * list of goals, cards and substitutions, an optional odds row and a fan poll on who will win.
 * onCreateView reads the arguments, draws the header, shows play data from memory or from a saved
 * file, and starts a Timer. Each tick may call getTempoReal, which fetches JSON, saves it to an
 * internal file, parses it into the shared `lances` field through atualizarListaMainPage, and then
 * redraws through atualizarTela on the UI thread. onStop cancels the Timer and onStart replaces
 * it. The poll first fetches totals with option 0, stores them in the "torcida" preference and
 * stores the user's vote under the match key.
 */
package ralsalin.generico.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ralsalin.generico.activity.EventoViewPage;
import ralsalin.generico.activity.MainActivity;
import ralsalin.generico.adapter.CartaoAdapter;
import ralsalin.generico.adapter.GolAdapter;
import ralsalin.generico.adapter.SecaoAdapter;
import ralsalin.generico.adapter.SubstituicaoAdapter;
import ralsalin.generico.constants.Constantes;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.controler.HttpControleClient;
import ralsalin.generico.controler.OnScreenshotTakenListener;
import ralsalin.generico.controler.ScreenShoot;
import ralsalin.generico.model.Lances;
import ralsalin.generico.model.OddsCota;
import ralsalin.generico.model.Torcida;
import ralsalin.generico.util.Arquivo;
import ralsalin.generico.util.ImageLoaderHelper;
import ralsalin.generico.util.JsonParse;
import ralsalin.generico.util.Rotinas;
import ralsalin.genericolib.R;

import coil.request.ImageRequest;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class LancesFragment extends Fragment {
    /**
     * Suffix of every cache file for a match: getNomeArquivoSalvo puts a timestamp before it and
     * the match id after it, and file lookups and deletions search by this suffix plus the match
     * id.
     */
    private static final String ARQ_LANCE = "_temporeal";
    private static final String TAG = "Lances";

    /**
     * Match id from the "url" argument with slashes turned into dashes; it goes into the request
     * URLs, the cache file names and the preference key that holds the user's vote.
     */
    private String url_confronto;

    private String time_mandante;
    private String time_visitante;
    /**
     * Both scores are set only from the arguments; atualizarTela writes them back into the
     * argument bundle.
     */
    private int placar_mandante;
    private int placar_visitante;

    /**
     * When this is -1, getTempoReal uses AppGlobal's cp_atual as the table id; onCreateView
     * overwrites it with the "CampeonatoId" argument, which Bundle.getInt returns as 0 when
     * absent.
     */
    private int campeonatoId = -1;
    /**
     * True once the match has taken place; only then are the score views filled.
     */
    private boolean isJaTeveJogo;
    /**
     * While true, every timer tick fetches fresh data; when false, the timer fetches at most once
     * and only if nothing is cached.
     */
    private boolean isJogoRolando;
    /**
     * With tempo and periodo both 0, this flag shows the "no information" panel in atualizarTela.
     */
    private boolean isJogoRolandoReal;
    /**
     * Current play data, read by the timer thread and by UI code; it is replaced on each
     * successful parse, and repararLance keeps its three lists non-null before they reach the
     * adapters.
     */
    private Lances lances;
    private View rootView;
    private ProgressDialog pDialog;
    private ListView listView;
    private String[] arrGroupElements;
    /**
     * Holds the three section adapters below; they are created on the first atualizarTela call and
     * then refreshed with setLista.
     */
    private SecaoAdapter secaoAdapter;
    private GolAdapter golAdapter;
    private CartaoAdapter cartaoAdapter;
    private SubstituicaoAdapter substituicaoAdapter;
    private LinearLayout laySemInformacao;
    /**
     * Set in onStop so that a timer task which starts afterwards returns without fetching.
     */
    private boolean emStop;
    private Timer timer;

    /**
     * Computed once in onCreateView from three conditions; atualizarOdds hides the odds row when
     * it is false.
     */
    private Boolean exibirAposta;
    /**
     * Limits the non-live fetch to one attempt for each view creation.
     */
    private boolean jaBuscouJogoAntigo;
    /**
     * Pattern "dd-MM-yyyy HH:mm". It parses the kick-off time and it formats and parses the
     * timestamps in cache file names.
     */
    private DateFormat formatDATA;
    /**
     * Kick-off time; when parsing fails it holds the time at which the view was created, because
     * the Calendar keeps its initial value.
     */
    private Date dtJogoInicial;
    public LancesFragment lancesFragment;
    /**
     * Both come from the arguments with a default of 0 and are used only for the "no information"
     * panel check.
     */
    private int tempo;
    private int periodo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu runs and clears the menu while this fragment is
        // shown.
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_lances, container, false);

        final AppCompatImageView imgBrasao1 = (AppCompatImageView) rootView.findViewById(R.id.imgBrasao1);
        final AppCompatImageView imgBrasao2 = (AppCompatImageView) rootView.findViewById(R.id.imgBrasao2);

        TextView tvTime1 = (TextView) rootView.findViewById(R.id.tvTime1);
        TextView tvTime2 = (TextView) rootView.findViewById(R.id.tvTime2);

        TextView tvPenalty1 = (TextView) rootView.findViewById(R.id.tvPenalty1);
        TextView tvPenalty2 = (TextView) rootView.findViewById(R.id.tvPenalty2);

        TextView tvPlacar1 = (TextView) rootView.findViewById(R.id.tvPlacar1);
        TextView tvPlacar2 = (TextView) rootView.findViewById(R.id.tvPlacar2);

        listView = (ListView) rootView.findViewById(R.id.listView);
        laySemInformacao = (LinearLayout) rootView.findViewById(R.id.laySemInformacao);
        laySemInformacao.setVisibility(View.GONE);

        TextView tvOp1VaiGanhar = (TextView) rootView.findViewById(R.id.tvOp1VaiGanhar);
        TextView tvOp2VaiGanhar = (TextView) rootView.findViewById(R.id.tvOp2VaiGanhar);
        TextView tvOp3VaiGanhar = (TextView) rootView.findViewById(R.id.tvOp3VaiGanhar);

        // The fragment must be created with an arguments bundle; a null bundle would throw at the
        // first getString below.
        Bundle args = getArguments();

        time_mandante = args.getString("time_mandante");
        time_visitante = args.getString("time_visitante");
        placar_mandante = args.getInt("placar_mandante", 0);
        placar_visitante = args.getInt("placar_visitante", 0);
        url_confronto = args.getString("url");

        String hora = args.getString("hora");
        String dataOriginal = args.getString("dataOriginal");

        int penalty1 = args.getInt("penalty1",0);
        int penalty2 = args.getInt("penalty2",0);

        // Bundle.getInt returns 0 when the key is missing, so the -1 default of the field is lost
        // here.
        campeonatoId = args.getInt("CampeonatoId");
        isJogoRolando = args.getBoolean("jogando");

        isJogoRolandoReal = args.getBoolean("jogandoReal");

        isJaTeveJogo = args.getBoolean("jaTeveJogo");
        boolean jogoVaiIniciar = args.getBoolean("jogoVaiIniciar");

        String escudo_mandante = args.getString("escudo_mandante");
        String escudo_visitante = args.getString("escudo_visitante");

        tempo = args.getInt("tempo", 0);
        periodo = args.getInt("periodo", 0);

        // The scores and penalties are handed to TabelaPageFragment under these keys before any
        // string cleanup runs.
        TabelaPageFragment.setObject("placar_mandante", placar_mandante);
        TabelaPageFragment.setObject("placar_visitante", placar_visitante);
        TabelaPageFragment.setObject("penalty1", penalty1);
        TabelaPageFragment.setObject("penalty2", penalty2);

        // Later code calls replace and isEmpty on these strings, so they must not be null after
        // this step.
        time_mandante = JsonParse.setEmptyIfNull(time_mandante);
        time_visitante = JsonParse.setEmptyIfNull(time_visitante);

        url_confronto = JsonParse.setEmptyIfNull(url_confronto);
        // The id becomes part of internal file names, where a slash would act as a path separator;
        // for example "a/b" becomes "a-b".
        url_confronto = url_confronto.replace("/", "-");

        hora = JsonParse.setEmptyIfNull(hora);
        // A time written as "16h30" becomes "16:30", so that it matches the HH:mm part of
        // formatDATA.
        hora = hora.replace("h", ":");

        formatDATA = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        tvTime1.setText(time_mandante);
        tvTime2.setText(time_visitante);

        // Before the match has taken place the score views are blank rather than showing the 0
        // defaults.
        if (isJaTeveJogo){
            tvPlacar1.setText(String.valueOf(placar_mandante));
            tvPlacar2.setText(String.valueOf(placar_visitante));
        } else {
            tvPlacar1.setText("");
            tvPlacar2.setText("");
        }

        // Penalties appear when either side is above 0; INVISIBLE, not GONE, keeps their space in
        // the layout.
        if (penalty1 > 0 || penalty2 >0){
            tvPenalty1.setVisibility(View.VISIBLE);
            tvPenalty2.setVisibility(View.VISIBLE);

            tvPenalty1.setText(String.valueOf(penalty1));
            tvPenalty2.setText(String.valueOf(penalty2));
        } else {
            tvPenalty1.setVisibility(View.INVISIBLE);
            tvPenalty2.setVisibility(View.INVISIBLE);
            tvPenalty1.setText("");
            tvPenalty2.setText("");
        }

        // Coil loads each crest URL asynchronously into its image view.
        final ImageRequest request = new ImageRequest.Builder(requireContext())
                .data(escudo_mandante)
                .target(imgBrasao1)
                .build();
        ImageLoaderHelper.getImageLoader(requireContext()).enqueue(request);

        final ImageRequest request2 = new ImageRequest.Builder(requireContext())
                .data(escudo_visitante)
                .target(imgBrasao2)
                .build();
        ImageLoaderHelper.getImageLoader(requireContext()).enqueue(request2);

        final TextView tvLocal = (TextView) rootView.findViewById(R.id.tvLocal);
        final TextView tvHorario = (TextView) rootView.findViewById(R.id.tvHorario);


        String data = args.getString("data");
        data = JsonParse.setEmptyIfNull(data);
        // Long date strings are cut to their first 9 characters (indexes 0 to 8); shorter ones are
        // kept whole.
        if (data.length() >= 9){
            data = data.substring(0,9);
        }

        tvLocal.setText(args.getString("local"));
        tvHorario.setText(data + " " + hora);

        //CONFIGURANDO LISTA

        if (jogoVaiIniciar){
            // A match that is about to start shows no event list.
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }

        // The order matters: atualizarTela uses indexes 0, 1 and 2 as the titles for the goal,
        // card and substitution sections.
        arrGroupElements = new String[]{
                getActivity().getString(R.string.grupo_gols),
                getActivity().getString(R.string.grupo_cartao),
                getActivity().getString(R.string.grupo_subst)
        };

        // Only the header view is customised: an existing convertView is reused, otherwise the
        // group header layout is inflated, and its label is set to the section caption.
        secaoAdapter = new SecaoAdapter() {

            @Override
            protected View getHeaderView(String caption, int index, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.lances_grupo_view, null);
                }
                TextView lblTitulo = (TextView) convertView.findViewById(R.id.tvGrupoView);
                lblTitulo.setText(caption);
                return convertView;
            }
        };

        // Odds show only when all three hold: the remote parameter "exibir_aposta" equals "S", the
        // local preference "exibir_odds" is true (default false), and the lowercased package name
        // contains one of three substrings.
        boolean configExibirAposta = "S".equals(AppGlobal.getInstance().getValueParam("exibir_aposta"));
        boolean configExibirOdds = (Boolean) Arquivo.obterPreference(getContext(), "exibir_odds", false);
        String  packageName = AppGlobal.getInstance().getPackageName().toLowerCase();
        boolean isProducao = packageName.contains("menutodos") || packageName.contains("menudebug") ||  packageName.contains("copabrasil");
        exibirAposta = isProducao && configExibirAposta && configExibirOdds;
        jaBuscouJogoAntigo = false;
        // Publishes the live flag through a static field of EventoViewPage.
        EventoViewPage.isJogoRolando = isJogoRolando;

        // `cal` starts at the current time; when the kick-off string parses, it holds kick-off
        // instead. The cache check below adds 4 hours to it.
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(formatDATA.parse(dataOriginal + " " + hora));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dtJogoInicial = cal.getTime();

        // Data already held by AppGlobal is shown at once if it contains any goal, card or
        // substitution; otherwise a saved file may be used.
        lances = AppGlobal.getInstance().getLances();
        if (lances != null && (
                (lances.LanceCartaoDTO != null && lances.LanceCartaoDTO.size() > 0) ||
                (lances.LanceGolDTO != null && lances.LanceGolDTO.size() > 0) ||
                (lances.LanceSubstituicaoDTO != null && lances.LanceSubstituicaoDTO.size() > 0))
            ){
            atualizarTela();
        } else {

            String nomeUltimo = "";
            if (url_confronto.isEmpty() == false){
                // Lookup by suffix plus match id; an empty match id skips file access completely.
                nomeUltimo = Arquivo.getNomeUltimoArquivoInterno(getActivity(), ARQ_LANCE + url_confronto);
            }
            String json = "";
            if (nomeUltimo.isEmpty() == false){
                json = Arquivo.LerArquivoInterno(getActivity(), nomeUltimo);
            }

            if (json.isEmpty() == false){
                try {
                    Date hoje = new Date();
                    cal.add(Calendar.HOUR, 4);

                    // The part before the first "_" is the timestamp written by
                    // getNomeArquivoSalvo; for example "…16h30_temporeal…" gives "…16:30", which
                    // formatDATA can parse.
                    String horaNomeArquivo = nomeUltimo.split("_")[0];
                    horaNomeArquivo = horaNomeArquivo.replace("h", ":");
                    Date dtNomeArquivo = formatDATA.parse(horaNomeArquivo);
                    //se já passaram 4h do jogo e o arquivo foi salvo depois disso
                    //usa o arquivo salvo
                    if (hoje.after(cal.getTime())){
                        if (dtNomeArquivo.after(cal.getTime())){
                            atualizarListaMainPage(json);
                            atualizarTela();
                        }
                    }
                } catch (Exception e){
                    Log.d(TAG, "Falha com data CreateView: " + e.getMessage());
                }
            }
        }

        AppCompatImageView fabShareLance = rootView.findViewById(R.id.fabShareLance);
        AppCompatImageView fabShareLance2 = rootView.findViewById(R.id.fabShareLance2);
        // Both share buttons take the same screenshot.
        fabShareLance.setOnClickListener(v -> takeScreen());
        fabShareLance2.setOnClickListener(v -> takeScreen());

        // Draws the poll from saved data and also starts the silent totals request with option 0.
        showQuemVaiGanhar();

        // The three vote options are sent as 1, 2 and 3. showQuemGanhaTorcida highlights the home
        // bar for 1, the draw bar for 2 and the away bar for 3.
        tvOp1VaiGanhar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                enviarTorcida(1, url_confronto);
            }
        });

        tvOp2VaiGanhar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                enviarTorcida(2, url_confronto);
            }
        });

        tvOp3VaiGanhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enviarTorcida(3, url_confronto);
            }
        });

        emStop = false;
        // The first run comes after 100 ms, then one every TEMPO_PLACAR_RODADA ms on the Timer's
        // own thread. onCreateView runs before onStart, so onStart finds this timer set and does
        // not add a second one.
        timer = new Timer();
        TimerLanceTask timerTask = new TimerLanceTask();
        timer.schedule(timerTask , 100, Constantes.TEMPO_PLACAR_RODADA);

        TextView lblVaiGanhar = (TextView)rootView.findViewById(R.id.tvVaiGanhar);
        Animation animPisca =
                AnimationUtils.loadAnimation(getContext(), R.anim.pisca);
        // Restarts the blinking animation on the poll label each time the view is built.
        animPisca.reset();
        lblVaiGanhar.clearAnimation();
        lblVaiGanhar.startAnimation(animPisca);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {
        // Every item already in the menu is removed before the default handling runs.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The update action is consumed here and does nothing.
        if (item.getItemId() == R.id.action_updateLista) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses a JSON response or saved file into `lances` and stores the result in AppGlobal;
     * callers redraw afterwards through atualizarTela.
     */
    private void atualizarListaMainPage(String json){
        Gson g = new GsonBuilder().create();
        //repara dados do nulos
        repararLance();

        if (json == null) return;
        if (json.isEmpty()) return;

        Type lista = new TypeToken<Lances>(){}.getType();
        try {
            lances = g.fromJson(json, lista);
            Date hoje = new Date();
            Calendar cal = Calendar.getInstance();
            // Example: kick-off 16:00 means that quotes parsed after 18:00 are cleared, and
            // atualizarOdds then hides the row. The check runs on every parse, so quotes from a
            // fresh network response are cleared as well.
            cal.setTime(dtJogoInicial);
            cal.add(Calendar.HOUR, 2);

            //passadas 2h do início do jogo
            //não exibe odds do ultimo cache salvo
            if (hoje.after(cal.getTime()) && lances.Odds != null && lances.Odds.Cotas != null){
                lances.Odds.Cotas.clear();
            }
        } catch (Exception e){

            // When Gson throws, `lances` keeps its previous value and AppGlobal is not updated.
            Log.d(TAG, "atualizarListaMainPage: " + e.getMessage());
            return;
        }

        //guarda ultimo estado conhecido
        if (lances != null) AppGlobal.getInstance().setLances(lances);
    }

    /**
     * Rebinds the event list and the odds from `lances`. It touches views, so callers run it on
     * the UI thread, and a detached fragment returns early.
     */
    private void atualizarTela(){
        Log.d(TAG, "atualizarTela");

        if (getActivity() == null){
            return ;
        }

        repararLance();

        // tempo and periodo come from the arguments, so this panel keeps the same state for the
        // whole life of the view.
        if (isJogoRolandoReal && tempo == 0 && periodo == 0) {
            laySemInformacao.setVisibility(View.VISIBLE);
        } else {
            laySemInformacao.setVisibility(View.GONE);
        }

        Bundle args = getArguments();
        // Keeps the bundle's score entries equal to the fields.
        args.putInt("placar_mandante", placar_mandante);
        args.putInt("placar_visitante", placar_visitante);

        // A zero count is taken as the first run: the section adapters are built from the current
        // lists, added in title order and attached to the list once.
        if (secaoAdapter.getCount() == 0){
            golAdapter = new GolAdapter(getActivity(), lances.LanceGolDTO);
            cartaoAdapter = new CartaoAdapter(getActivity(), lances.LanceCartaoDTO);
            substituicaoAdapter = new SubstituicaoAdapter(getActivity(), lances.LanceSubstituicaoDTO);

            secaoAdapter.addSection(arrGroupElements[0], golAdapter);
            secaoAdapter.addSection(arrGroupElements[1], cartaoAdapter);
            secaoAdapter.addSection(arrGroupElements[2], substituicaoAdapter);

            listView.setAdapter(secaoAdapter);
        }

        // A new parse replaces `lances` with a new object, so each redraw hands the new lists to
        // the existing adapters.
        golAdapter.setLista(lances.LanceGolDTO);
        cartaoAdapter.setLista(lances.LanceCartaoDTO);
        substituicaoAdapter.setLista(lances.LanceSubstituicaoDTO);

        secaoAdapter.notifyDataSetChanged();

        atualizarOdds();
    }

    /**
     * Afterwards `lances` and its three event lists are non-null; Odds is left as it is.
     */
    private void repararLance(){
        if (lances == null) lances = new Lances();
        if (lances.LanceCartaoDTO == null) lances.LanceCartaoDTO = new ArrayList<>();
        if (lances.LanceGolDTO == null) lances.LanceGolDTO = new ArrayList<>();
        if (lances.LanceSubstituicaoDTO == null) lances.LanceSubstituicaoDTO = new ArrayList<>();
    }

    /**
     * Example: a save at 16:30 produces the formatted date, then "16h30", then "_temporeal" and
     * the match id. The colon is swapped because the name is used as a file name, and onCreateView
     * splits on the first "_" to read the time back.
     */
    private String getNomeArquivoSalvo() {
        Date dtNow = new Date();
        String d = formatDATA.format(dtNow);
        d = d.replace(":", "h");

        return d + ARQ_LANCE + url_confronto;
    }

    /**
     * Called from the timer thread; UI changes go through runOnUiThread, and it stops early when
     * the view or the activity is gone.
     */
    private void getTempoReal(){
        if (rootView == null) return;
        final LinearLayout layProgress = (LinearLayout) rootView.findViewById(R.id.layProgress);
        FragmentActivity act = getActivity();
        if (act == null) return;

        act.runOnUiThread(new Runnable() {
            public void run() {
                layProgress.setVisibility(View.VISIBLE);
                layProgress.bringToFront();
            }
        });

        int idTabela = campeonatoId == -1 ? AppGlobal.getInstance().cp_atual : campeonatoId;

        // The URL template takes the table id first and the match id second.
        String url = String.format(Constantes.url_temporeal, idTabela, url_confronto);
        Log.d(TAG, "url: " + url);

        HttpControleClient.get(url, null, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.d(TAG, "onSuccess getTempoReal");

                // Decoded with the platform's default charset.
                String json = new String(responseBody);

                //detelar arquivo velho
                Arquivo.ApagarArquivoInterno(getActivity(), ARQ_LANCE + url_confronto, false);

                // The new file is written after the removal call, so the next lookup by suffix
                // finds this response.
                String nomeSalvar = getNomeArquivoSalvo();
                Arquivo.SalvarArquivoInterno(getActivity(), nomeSalvar, json);

                atualizarListaMainPage(json);
            }

            // On a network error the latest saved file for the match is parsed without the 4-hour
            // age rule used in onCreateView; the redraw happens in onFinish.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {

                String response = (errorResponse != null && errorResponse.length != 0)
                        ? new String(errorResponse) : "";
                Log.e(TAG, "onFailure getTempoReal statusCode: " + statusCode + " Response: " + response, e);

                String ultimo = "";

                if (url_confronto.isEmpty() == false){
                    ultimo = Arquivo.getNomeUltimoArquivoInterno(getActivity(), ARQ_LANCE + url_confronto);
                }

                String json = "";

                if (ultimo.isEmpty() == false){
                    json = Arquivo.LerArquivoInterno(getActivity(), ultimo);
                }

                if (json.isEmpty() == false){
                    atualizarListaMainPage(json);
                }
            }

            // Runs after both success and failure, so the progress bar is hidden and the screen
            // redrawn even when nothing new was parsed.
            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish getTempoReal");
                FragmentActivity act = getActivity();
                if (act == null) return;

                act.runOnUiThread(new Runnable() {
                    public void run() {
                        layProgress.setVisibility(View.INVISIBLE);
                        atualizarTela();
                    }
                });
            }
        });
    }

    /**
     * Live matches fetch on every tick; other matches fetch once, and only when `lances` has no
     * goal, card or substitution.
     */
    class TimerLanceTask extends TimerTask {
        public void run() {

            if (emStop) return;

            boolean jaTemCache = false;

            if (lances != null) jaTemCache = (
                    (lances.LanceCartaoDTO != null && lances.LanceCartaoDTO.size() > 0) ||
                    (lances.LanceGolDTO != null && lances.LanceGolDTO.size() > 0) ||
                    (lances.LanceSubstituicaoDTO != null && lances.LanceSubstituicaoDTO.size() > 0));

            if (isJogoRolando) {
                getTempoReal();
            } else {
                //se o cache ainda não foi carregado e não é um jogo rolando
                if (jaTemCache == false  && jaBuscouJogoAntigo == false) {
                    getTempoReal();
                    //não deixa ele entrar mais
                    jaBuscouJogoAntigo = true;
                }
            }
        }
    }

    /**
     * Shows the 1/X/2 quotes when odds are enabled and present, and hides both odds views
     * otherwise; it runs at the end of each atualizarTela call.
     */
    private void atualizarOdds(){

        View linhaOdds = rootView.findViewById(R.id.linhaVaiGanhar);
        LinearLayout layAposta = (LinearLayout) rootView.findViewById(R.id.includeOddsVaiGanhar);

        if (exibirAposta == false || lances == null ||
                lances.Odds == null ||
                lances.Odds.Cotas == null ||
                lances.Odds.Cotas.size() == 0){
            linhaOdds.setVisibility(View.GONE);
            layAposta.setVisibility(View.GONE);
            return;
        }

        linhaOdds.setVisibility(View.VISIBLE);
        layAposta.setVisibility(View.VISIBLE);
        final String codCasa = AppGlobal.getInstance().getValueParam("casa_aposta");

        // The bookmaker image and its click handler are set only when the "casa_aposta" parameter
        // is non-empty.
        if (codCasa.isEmpty() == false) {
            SimpleDraweeView imgCasaAposta = (SimpleDraweeView) rootView.findViewById(R.id.imgCasaAposta);

            String sImgApostaUrl = Constantes.URL_IMAGE + "/" + codCasa;
            Log.d(TAG + "url: ", sImgApostaUrl);

            imgCasaAposta.setImageURI(Uri.parse(sImgApostaUrl));
            imgCasaAposta.setOnClickListener(clickApostaBanner);
        }

        layAposta.setOnClickListener(clickApostaBanner);

        TextView tvAposta1 = (TextView) rootView.findViewById(R.id.tvAposta1);
        TextView tvApostaX = (TextView) rootView.findViewById(R.id.tvApostaX);
        TextView tvAposta2 = (TextView) rootView.findViewById(R.id.tvAposta2);
        // The texts are cleared first, so a Param value missing from the quotes leaves its view
        // blank; a repeated Param keeps the last quote in the list.
        tvAposta1.setText("");
        tvApostaX.setText("");
        tvAposta2.setText("");
        tvAposta1.setOnClickListener(clickApostaOdds);
        tvApostaX.setOnClickListener(clickApostaOdds);
        tvAposta2.setOnClickListener(clickApostaOdds);

        String grupo = AppGlobal.getInstance().getValueParam("grupo_extra");
        // An analytics event is saved on every visible redraw, so each timer refresh that shows
        // odds logs one.
        AppGlobal.getInstance().saveEvent("odds view", "odds view", grupo, "view odds");
        Log.d(TAG, "odds view");

        for (OddsCota cota : lances.Odds.Cotas) {
            if (cota.Param != null && cota.Param.equals("1")){
                // The tag carries the OddsCota, which clickApostaOdds reads back when the view is
                // tapped.
                tvAposta1.setText(cota.Cota); tvAposta1.setTag(cota);
            }
            if (cota.Param != null && cota.Param.equals("X")){
                tvApostaX.setText(cota.Cota); tvApostaX.setTag(cota);
            }
            if (cota.Param != null && cota.Param.equals("2")){
                tvAposta2.setText(cota.Cota); tvAposta2.setTag(cota);
            }
        }
    }

    /**
     * Opens the betting URL for a tapped quote. The template comes from parameter "url_apostar_"
     * plus the app group and is filled with ResultId, Cota and Stake in that order; a view without
     * a tag or an empty template does nothing.
     */
    View.OnClickListener clickApostaOdds = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (lances == null || lances.Odds == null ||
                    lances.Odds.Cotas == null) {
                if (lances == null) Log.d(TAG, "lances nulo");
                else if (lances.Odds == null) Log.d(TAG, "lances.Odds nulo");
                else Log.d(TAG, "lances.Odds.Cotas nulo");

                return;
            }

            String grupo = AppGlobal.getInstance().getAppGrupo();
            String url = AppGlobal.getInstance().getValueParam("url_apostar_" + grupo);
            Log.d(TAG, "id " + view.getId() + " url: " + url);

            OddsCota cotaClick = null;
            if (view.getId() == R.id.tvAposta1 ||
                    view.getId() == R.id.tvApostaX ||
                    view.getId() == R.id.tvAposta2) {
                cotaClick = (OddsCota) view.getTag();
            }

            if (cotaClick == null || url.isEmpty()) {
                return ;
            }

            url = String.format(url, cotaClick.ResultId,
                    cotaClick.Cota, lances.Odds.Stake);

            final Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(it);

            grupo = AppGlobal.getInstance().getValueParam("grupo_extra");
            AppGlobal.getInstance().saveEvent("odds aposta", "odds aposta", grupo, "msg odds");
        }
    };

    /**
     * Opens the same betting parameter's URL without filling it in and records an "apostar" event;
     * an empty URL does nothing.
     */
    View.OnClickListener clickApostaBanner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String grupo = AppGlobal.getInstance().getAppGrupo();
            String grupo_evento = AppGlobal.getInstance().getValueParam("grupo_extra");
            String url = AppGlobal.getInstance().getValueParam("url_apostar_" + grupo);
            Log.d(TAG, "apostar url: " + url);

            if (url.isEmpty()) {
                return ;
            }

            final Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(it);
            AppGlobal.getInstance().saveEvent("apostar", "apostar", grupo_evento, "msg apostar");
        }
    };

    /**
     * Uses the MainActivity instance as its context; the dialog can be cancelled and is dismissed
     * in enviarTorcida's onFinish.
     */
    private void showProgress(){
        Log.d(TAG, "showProgress");
        pDialog = new ProgressDialog(MainActivity.getInstance());
        pDialog.setTitle(MainActivity.getInstance().getString(R.string.atualizando));
        pDialog.setMessage(MainActivity.getInstance().getString(R.string.aguarde_sem_ponto));
        pDialog.setIndeterminate(true);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    /**
     * Option 0 only fetches the current totals: it skips the offline toast and the progress
     * dialog. Options 1 to 3 cast a vote.
     */
    private void enviarTorcida(final int opcao, final String confronto){

        if(MainActivity.getInstance() == null)
        {
            return;
        }

        if (!Rotinas.isOnline(MainActivity.getInstance()) && opcao > 0){
            Toast.makeText(getContext(), getString(R.string.sem_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        if (opcao > 0){
            showProgress();
        }

        try {
            // The table id here is always AppGlobal's cp_atual, even when campeonatoId is set.
            int idTabela = AppGlobal.getInstance().cp_atual;
            String versao = AppGlobal.getInstance().getVersion();
            // Template arguments in order: table id, app version, option, match id.
            String url  = String.format(Constantes.url_torcida, idTabela, versao, opcao, confronto);
            Log.d(TAG, "url: " + url);

            HttpControleClient.get(url, null, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    Log.d(TAG, "onSuccess enviarTorcida");
                    if(MainActivity.getInstance() == null)
                    {
                        return;
                    }
                    String json = (response != null && response.length != 0)
                            ? new String(response) : "";

                    try{
                        // A non-empty body replaces the totals stored under "torcida"; an empty
                        // body after a real vote shows a failure toast.
                        if (!json.isEmpty()){
                            Arquivo.gravarPreference(MainActivity.getInstance(), "torcida", json);
                        } else if (opcao > 0){
                            Toast.makeText(
                                    MainActivity.getInstance(),
                                    "Falha no envio, tente mais tarde",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }

                        //não fez votação ainda e efetou enviar votação
                        if (opcao > 0 && !json.isEmpty()){
                            //grava o ultimo palpite
                            Arquivo.gravarPreference(MainActivity.getInstance(), confronto, opcao);
                            // getTorcida reads back the totals just stored, so the results reflect
                            // this response.
                            showQuemGanhaTorcida(opcao, time_mandante, time_visitante, getTorcida());
                        }
                        else{
                            //pode não enviou a votação, mas aguarda o web devolver o resultado
                            //se tiver votação local apresenta pra não ficar zerado
                            int palpite = (int) Arquivo.obterPreference(MainActivity.getInstance(), url_confronto, 0);
                            if (palpite > 0){
                                showQuemGanhaTorcida(palpite, time_mandante, time_visitante, getTorcida());
                            }
                        }
                    } catch (Exception e){
                        if (e.getMessage() != null)
                            Log.d(TAG, "Falha enviarTorcida converte: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    String response = (errorResponse != null && errorResponse.length != 0)
                            ? new String(errorResponse) : "";
                    Log.e(TAG, "onFailure enviarTorcida statusCode: " + statusCode + " Response: " + response, e);
                    // The connection-problem toast also appears for the silent option-0 request
                    // when the fragment is still attached.
                    Context context = getContext();
                    if (context == null) return;

                    Toast.makeText(context,
                            getString(R.string.problema_conexao), Toast.LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onFinish() {
                    Log.d(TAG, "onFinish enviarTorcida");
                    FragmentActivity act = MainActivity.getInstance();
                    if (act == null) return;

                    act.runOnUiThread(new Runnable() {
                        public void run() {
                            // Clearing the reference after dismissing means a later callback does
                            // not dismiss the same dialog twice.
                            if (pDialog != null){
                                pDialog.dismiss();
                            }
                            pDialog = null;
                        }
                    });
                }
            });
        }
        catch(Exception e)
        {
            Log.e(TAG, "Erro enviatTorcida web", e);
        }
    }

    /**
     * Chooses the first or second part of the poll from the saved vote and totals; the option-0
     * request it starts is asynchronous, so this drawing uses the previously saved totals.
     */
    private void showQuemVaiGanhar() {
        //consulta se ja fez palpite anterior
        int palpite = (int) Arquivo.obterPreference(MainActivity.getInstance(), url_confronto, 0);

        //carrega votacao salva localmente
        Torcida torcida = getTorcida();

        LinearLayout layParte1 = (LinearLayout) rootView.findViewById(R.id.layTorcerParte1);
        LinearLayout layParte2 = (LinearLayout) rootView.findViewById(R.id.layTorcerParte2);

        //simula enviar 0 pra buscar o essultado
        enviarTorcida(0, url_confronto);

        // The results part shows only when there is a saved vote and saved totals; otherwise the
        // voting part shows the team names.
        if (palpite > 0 && torcida != null) {
            layParte1.setVisibility(View.GONE);
            layParte2.setVisibility(View.VISIBLE);

            showQuemGanhaTorcida(palpite, time_mandante, time_visitante, torcida);
        } else{
            layParte1.setVisibility(View.VISIBLE);
            layParte2.setVisibility(View.GONE);

            TextView lblTime1 = (TextView) rootView.findViewById(R.id.tvTime1VaiGanhar);
            TextView lblTime2 = (TextView) rootView.findViewById(R.id.tvTime2VaiGanhar);

            lblTime1.setText(time_mandante);
            lblTime2.setText(time_visitante);

        }
    }

    /**
     * Returns with the layouts untouched when the totals are missing or TotalGeral is 0.
     */
    private void showQuemGanhaTorcida(int opcao, String time1, String time2, Torcida torcida) {
        if (torcida == null) return;
        if (torcida.TotalGeral == 0) return;

        LinearLayout layParte1 = (LinearLayout) rootView.findViewById(R.id.layTorcerParte1);
        LinearLayout layParte2 = (LinearLayout) rootView.findViewById(R.id.layTorcerParte2);

        layParte1.setVisibility(View.GONE);
        layParte2.setVisibility(View.VISIBLE);

        TextView lblTime1 = (TextView) rootView.findViewById(R.id.tvTime1Ganhar);
        TextView lblTime2 = (TextView) rootView.findViewById(R.id.tvTime2Ganhar);

        TextView lblTime1Perc = (TextView) rootView.findViewById(R.id.tvTime1Perc);
        TextView lblTime2Perc = (TextView) rootView.findViewById(R.id.tvTime2Perc);
        TextView lblEmpatePerc = (TextView) rootView.findViewById(R.id.tvEmpatePerc);
        TextView lblTotalVotos = (TextView) rootView.findViewById(R.id.tvTotalVotos);

        ProgressBar barraTime1Perc = (ProgressBar) rootView.findViewById(R.id.barraTime1Perc);
        ProgressBar barraTime2Perc = (ProgressBar) rootView.findViewById(R.id.barraTime2Perc);
        ProgressBar barraEmpatePerc = (ProgressBar) rootView.findViewById(R.id.barraEmpatePerc);

        TypedValue typedValue = new TypedValue();
        requireContext().getTheme().resolveAttribute(R.attr.myPrimary, typedValue, true);

        // Only the bar for the user's choice is tinted with the theme's myPrimary colour; the
        // other bars keep their drawables.
        switch (opcao){
            case 1: barraTime1Perc.getProgressDrawable().setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN);
                break;
            case 2: barraEmpatePerc.getProgressDrawable().setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN);
                break;
            case 3: barraTime2Perc.getProgressDrawable().setColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN);
                break;
        }

        if (torcida.TotalGeral == 0) torcida.TotalGeral = 1;
        // The cast to double avoids integer division: with TotalTime1 = 1 and TotalGeral = 3 the
        // text is "33.33%" and the bar gets the truncated value 33.
        Double perc_time1 = ((double) torcida.TotalTime1 / torcida.TotalGeral) * 100;
        Double perc_time2 = ((double) torcida.TotalTime2 / torcida.TotalGeral) * 100;
        Double perc_empate = ((double) torcida.TotalEmpate / torcida.TotalGeral) * 100;

        barraTime1Perc.setProgress(perc_time1.intValue());
        barraTime2Perc.setProgress(perc_time2.intValue());
        barraEmpatePerc.setProgress(perc_empate.intValue());

        lblTime1.setText(time1);
        lblTime2.setText(time2);

        DecimalFormat df = new DecimalFormat("#.##");
        // String.format uses the default locale, so the decimal separator may be a comma.
        lblTime1Perc.setText(String.format("%.2f", perc_time1) + "%");
        lblTime2Perc.setText(String.format("%.2f", perc_time2) + "%");
        lblEmpatePerc.setText(String.format("%.2f", perc_empate) + "%");

        // With "#.##" and no grouping, a total of 1234 prints as "1234".
        lblTotalVotos.setText(getString(R.string.total_votos) + " " + df.format(torcida.TotalGeral));
    }

    /**
     * Returns null when the "torcida" preference is empty or its JSON fails to parse.
     */
    private Torcida getTorcida() {

        String json = (String) Arquivo.obterPreference(MainActivity.getInstance(), "torcida", "");
        Gson g = new GsonBuilder().create();
        Type lista = new TypeToken<Torcida>(){}.getType();
        Torcida torcida = null;

        try {
            if (!json.isEmpty()){
                torcida = g.fromJson(json, lista);
            }
            return torcida;
        }
        catch(Exception e){
            if (e.getMessage() != null)
                Log.d(TAG, "Falha getTorcida converte: " + e.getMessage());
        }

        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        emStop = false;
        // A timer cancelled by onStop is replaced, so polling resumes with the fragment.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerLanceTask(), 100, Constantes.TEMPO_PLACAR_RODADA);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        emStop = true;

        // A cancelled java.util.Timer cannot be scheduled again, so onStart builds a new one.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    private void takeScreen() {
        Log.d(TAG, "takeScreen LancesFragment");
        // Captures the fragment's view. With TAG "Lances" the image is stored as "menuLances.jpg",
        // then shared and logged as an event; a failure is only logged.
        new ScreenShoot().snap(requireActivity(), getView(), new OnScreenshotTakenListener() {
            @Override
            public void onScreenshotTaken(Bitmap bitmap) {
                String filePath = ScreenShoot.storeScreenshot(bitmap, String.format("menu%s.jpg", TAG));
                AppGlobal.getInstance().shareScreen(filePath);
                AppGlobal.getInstance().saveEvent("takeScreen" + TAG, "takeScreen" + TAG, "takeScreen", "");
            }

            @Override
            public void onScreenshotFailed(String message) {
                Log.e("Screenshot", message);
            }
        });
    }
}
