/*
 * Robolectric tests of LancesFragment, the plays tab of EventoViewPage, run against the server
 * that ServidorStub starts once for the class and found through the activity's fragment manager.
 * They check the Gols, Cartões and Substituições sections and the saving of the answer to an
 * internal file. They also cover reusing a saved file for an old match or while the server is
 * down, and a live match refreshing again after stop and restart. The last tests cover the fan
 * vote, which is recorded when online and refused when offline.
 */
package ralsalin.generico.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ralsalin.generico.Espera;
import ralsalin.generico.activity.EventoViewPage;
import ralsalin.generico.activity.MainActivity;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.stub.ServidorStub;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

import static ralsalin.generico.activity.EventoViewPageTest.iniciarApp;
import static ralsalin.generico.activity.EventoViewPageTest.intentDoJogo;

@RunWith(RobolectricTestRunner.class)
public class LancesFragmentTest {

    /**
     * The match key is the suffix of the saved file names and also the preference key that holds
     * the vote.
     */
    private static final String JOGO = "41-serrano-x-litoral";
    /**
     * A saved answer with one goal by Zeca, which the tests expect to show as four items with the
     * goal at position 1.
     */
    private static final String UM_GOL = "{\"LanceGolDTO\":[{\"Contra\":false,\"Periodo\":\"1 tempo\","
            + "\"Momento\":\"12\",\"NomeTime\":\"Serrano\",\"Autor\":\"Zeca\"}]}";

    @BeforeClass
    public static void servidor() throws Exception {
        ServidorStub.iniciar();
    }

    /**
     * Opens the match screen for the given kickoff date and returns its LancesFragment, throwing
     * if the pager created none.
     */
    private LancesFragment fragmento(String dataOriginal) {
        EventoViewPage evento = Robolectric.buildActivity(EventoViewPage.class,
                intentDoJogo("41/serrano-x-litoral", dataOriginal, false)).setup().get();
        for (Fragment f : evento.getSupportFragmentManager().getFragments())
            if (f instanceof LancesFragment) return (LancesFragment) f;
        throw new AssertionError("sem LancesFragment");
    }

    private View lances(String dataOriginal) {
        return fragmento(dataOriginal).getView();
    }

    private static View linha(ListView lista, int posicao) {
        return lista.getAdapter().getView(posicao, null, lista);
    }

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    /**
     * Resource id that the ImageView's drawable was created from, read through its shadow.
     */
    private static int imagem(View linha, int id) {
        return shadowOf(((ImageView) linha.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tresSecoesDoServidorSalvasEmArquivo() {
        MainActivity main = iniciarApp();
        // The odds row shows only for the package names the code checks, not this one.
        AppGlobal.getInstance().getConfigApp().Params.put("exibir_aposta", "S");
        Arquivo.gravarPreference(main, "exibir_odds", true);
        View tela = lances("01-01-2099");
        assertEquals("Serrano", texto(tela, R.id.tvTime1));
        assertEquals("2", texto(tela, R.id.tvPlacar1));
        ListView lista = tela.findViewById(R.id.listView);
        // Eight items: three headers plus two goals, two cards and one substitution.
        Espera.ate(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 8);

        // Gols, 2 goals, Cartões, 2 cards, Substituições, 1 substitution
        assertEquals("Gols", lista.getAdapter().getItem(0));
        assertEquals("Substituições", lista.getAdapter().getItem(6));
        View gol = linha(lista, 1);
        // The minute and period of the first goal appear as 09 and 1 T.
        assertEquals("09", texto(gol, R.id.tvMomento));
        assertEquals("1 T", texto(gol, R.id.tvPeriodo));
        assertEquals(R.drawable.gol, imagem(gol, R.id.imgGol));
        assertEquals(R.drawable.gol_contra, imagem(linha(lista, 2), R.id.imgGol));
        assertEquals(R.drawable.cartao_a, imagem(linha(lista, 4), R.id.imgCartao));
        assertEquals(R.drawable.cartao_v, imagem(linha(lista, 5), R.id.imgCartao));
        View subst = linha(lista, 7);
        assertEquals("05", texto(subst, R.id.tvMomento));
        assertEquals("Tião", texto(subst, R.id.tvSai));
        assertEquals("Nando", texto(subst, R.id.tvEntra));

        assertEquals(View.GONE, tela.findViewById(R.id.includeOddsVaiGanhar).getVisibility());
        // The latest internal file ending in _temporeal plus the match key holds the server's
        // answer.
        String salvo = Arquivo.getNomeUltimoArquivoInterno(AppGlobal.getInstance(), "_temporeal" + JOGO);
        assertTrue(Arquivo.LerArquivoInterno(AppGlobal.getInstance(), salvo).contains("Nando"));
    }

    @Test
    public void arquivoSalvoDeJogoAntigoOuComServidorFora() throws Exception {
        iniciarApp();
        // Kickoff long past, file saved more than 4 hours after it: used at once, no request.
        Arquivo.SalvarArquivoInterno(AppGlobal.getInstance(), "02-01-2020 10h00_temporeal" + JOGO, UM_GOL);
        // A kickoff of 01-01-2020 with a file named 02-01-2020 10h00: the saved plays are already
        // listed when setup returns, with no waiting.
        LancesFragment antigo = fragmento("01-01-2020");
        ListView lista = antigo.getView().findViewById(R.id.listView);
        assertEquals(4, lista.getAdapter().getCount());
        // Sleeping and idling give any request time to land, and a count still at 4 shows that
        // nothing replaced the file's data.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, lista.getAdapter().getCount());
        // A quote tapped while the plays hold no odds opens nothing.
        antigo.clickApostaOdds.onClick(antigo.getView().findViewById(R.id.tvAposta1));
        assertNull(shadowOf(antigo.requireActivity()).getNextStartedActivity());

        // Server down: the latest saved file takes the place of the answer.
        AppGlobal.getInstance().setLances(null);
        ServidorStub.parar();
        try {
            ListView outra = lances("01-01-2099").findViewById(R.id.listView);
            Espera.ate(() -> outra.getAdapter() != null && outra.getAdapter().getCount() == 4);
            assertEquals("Zeca", texto(linha(outra, 1), R.id.tvJogador));
        } finally {
            ServidorStub.iniciar();
        }
    }

    @Test
    public void jogoRolandoVoltaAAtualizarDepoisDeParado() {
        iniciarApp();
        String sufixo = "_temporeal" + JOGO;
        ActivityController<EventoViewPage> evento = Robolectric.buildActivity(EventoViewPage.class,
                intentDoJogo("41/serrano-x-litoral", "01-01-2099", true)).setup();
        // For a live match, waits until the first refresh has saved a file.
        Espera.ate(() -> !Arquivo.getNomeUltimoArquivoInterno(AppGlobal.getInstance(), sufixo).isEmpty());
        evento.pause().stop();
        // Deletes the saved files while the screen is stopped, so a file that appears after
        // restart and resume proves that refreshing started again.
        Arquivo.ApagarArquivoInterno(AppGlobal.getInstance(), sufixo, false);
        evento.restart().resume();
        Espera.ate(() -> !Arquivo.getNomeUltimoArquivoInterno(AppGlobal.getInstance(), sufixo).isEmpty());
    }

    @Test
    public void votoAtualizaATorcidaEFicaGravado() {
        MainActivity main = iniciarApp();
        View tela = lances("01-01-2099");
        // Voting for the home side swaps the vote prompt for the results once the server answers.
        tela.findViewById(R.id.tvOp1VaiGanhar).performClick();
        Espera.ate(() -> tela.findViewById(R.id.layTorcerParte2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tela.findViewById(R.id.layTorcerParte1).getVisibility());
        // After one vote for the home team: 100.00%, 0.00% for a draw, a full bar and a total of
        // 1. The choice 1 is stored under the match key.
        assertEquals("100.00%", texto(tela, R.id.tvTime1Perc));
        assertEquals("0.00%", texto(tela, R.id.tvEmpatePerc));
        assertEquals(100, ((ProgressBar) tela.findViewById(R.id.barraTime1Perc)).getProgress());
        assertEquals("Total de votos: 1", texto(tela, R.id.tvTotalVotos));
        assertEquals(1, Arquivo.obterPreference(main, JOGO, 0));

        // Reopening reads the stored vote, so the results show at once with the chosen team's
        // name.
        View deNovo = lances("01-01-2099");
        assertEquals(View.VISIBLE, deNovo.findViewById(R.id.layTorcerParte2).getVisibility());
        assertEquals("Serrano", texto(deNovo, R.id.tvTime1Ganhar));
    }

    @Test
    public void votoSemInternetNaoGrava() {
        MainActivity main = iniciarApp();
        View tela = lances("01-01-2099");
        // With no active network, the vote raises the no-internet toast, stores nothing and leaves
        // the prompt showing.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tela.findViewById(R.id.tvOp2VaiGanhar).performClick();
        assertEquals(main.getString(R.string.sem_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Arquivo.obterPreference(main, JOGO, 0));
        assertEquals(View.VISIBLE, tela.findViewById(R.id.layTorcerParte1).getVisibility());
    }
}
