/*
 * Robolectric tests of the match screen EventoViewPage, run against the server that ServidorStub
 * starts once for the class, with MainActivity and its config loaded before each test.
 * intentDoJogo builds the extras that a match list passes, and abrir opens the screen for a future
 * match that is not live. The tests cover the two tabs and lineup sharing, and the banner choice
 * between the text ad, a downloaded play image and nothing for premium users. They also cover the
 * large banner shown on back and the timing rules for the large ad, which come from stored
 * preferences.
 */
package ralsalin.generico.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ralsalin.generico.Espera;
import ralsalin.generico.billing.Compras;
import ralsalin.generico.constants.Constantes;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.fragment.EscalacaoFragment;
import ralsalin.generico.stub.ServidorStub;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the banner images
public class EventoViewPageTest {

    @BeforeClass
    public static void servidor() throws Exception {
        ServidorStub.iniciar();
    }

    /** The extras a match list hands to EventoViewPage. */
    public static Intent intentDoJogo(String url, String dataOriginal, boolean jogando) {
        // AppGlobal.getInstance is the Context here, so the app must already exist when this is
        // called.
        Intent intent = new Intent(AppGlobal.getInstance(), EventoViewPage.class);
        intent.putExtra("time_mandante", "Serrano");
        intent.putExtra("time_visitante", "Litoral");
        intent.putExtra("placar_mandante", 2);
        intent.putExtra("placar_visitante", 1);
        intent.putExtra("url", url);
        intent.putExtra("hora", "16h00");
        intent.putExtra("data", dataOriginal);
        intent.putExtra("dataOriginal", dataOriginal);
        intent.putExtra("local", "Estádio Municipal");
        intent.putExtra("CampeonatoId", 41);
        intent.putExtra("jogando", jogando);
        intent.putExtra("jaTeveJogo", true);
        intent.putExtra("escudo_mandante", Constantes.URL_IMAGE + "/escudo.png");
        intent.putExtra("escudo_visitante", Constantes.URL_IMAGE + "/escudo.png");
        return intent;
    }

    /** MainActivity first, as in the app, with the config loaded. */
    public static MainActivity iniciarApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The config arrives over the network, so Espera keeps idling the looper until AppGlobal
        // holds it. The tests that edit its Params rely on this wait.
        Espera.ate(() -> AppGlobal.getInstance().getConfigApp() != null);
        return main;
    }

    private EventoViewPage abrir() {
        // The 01-01-2099 date puts the kickoff in the future, and false marks the match as not
        // live.
        return Robolectric.buildActivity(EventoViewPage.class, intentDoJogo("41/serrano-x-litoral", "01-01-2099", false))
                .setup().get();
    }

    @Before
    public void app() {
        iniciarApp();
    }

    @Test
    public void abasLancesEEscalacaoComAEscalacaoEOCompartilhamento() {
        EventoViewPage evento = abrir();
        TabLayout abas = evento.findViewById(R.id.tab_layout);
        assertEquals(2, abas.getTabCount());
        assertEquals("Lances", abas.getTabAt(0).getText().toString());
        assertEquals("Escalação", abas.getTabAt(1).getText().toString());
        // fabShareLance is read by reflection, and it starts hidden on the Lances tab.
        View compartilhar = ReflectionHelpers.getField(evento, "fabShareLance");
        assertEquals(View.GONE, compartilhar.getVisibility());

        evento.<ViewPager>findViewById(R.id.pager).setCurrentItem(1);
        // Idling applies the page change, after which the share button shows on the Escalação tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, compartilhar.getVisibility());
        Fragment escalacao = null;
        // Picks the EscalacaoFragment from among the fragments that the pager created.
        for (Fragment f : evento.getSupportFragmentManager().getFragments())
            if (f instanceof EscalacaoFragment) escalacao = f;
        ListView lista = escalacao.getView().findViewById(R.id.listView);
        Espera.ate(() -> lista.getAdapter() != null);
        // Twelve items: positions 0 and 6 hold the team names, with five entries after each.
        // AppGlobal holds the two lineups.
        assertEquals(12, lista.getAdapter().getCount());
        assertEquals("Serrano", lista.getAdapter().getItem(0));
        assertEquals("Marcão", lista.getAdapter().getItem(1));
        assertEquals("Litoral", lista.getAdapter().getItem(6));
        assertEquals(2, AppGlobal.getInstance().getEscalacaoJogo().size());

        // Sharing writes the lineup as menuEscalacao1.jpg in the files directory, then starts a
        // chooser that wraps an ACTION_SEND whose stream is a FileProvider URI. The chooser is
        // started through the application, so it is the application's shadow that records it.
        compartilhar.performClick();
        File jpeg = new File(evento.getFilesDir(), "menuEscalacao1.jpg");
        assertTrue(jpeg.length() > 0);
        Intent escolha = shadowOf(AppGlobal.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ralsalin.futebolbrasileiraod.fileprovider", uri.getAuthority());
    }

    @Test
    public void bannerComImagemDoLanceOuAnuncio() {
        EventoViewPage evento = abrir();
        // With no play image configured, the text ad view shows and the image view stays hidden.
        assertEquals(View.VISIBLE, evento.findViewById(R.id.adView).getVisibility());
        assertEquals("Anúncio", evento.<TextView>findViewById(R.id.adView).getText().toString());
        assertEquals(View.GONE, evento.findViewById(R.id.imgExtraLance).getVisibility());

        // Adds a play-image file name and its click target to the config, with the file not yet on
        // disk.
        AppGlobal.getInstance().getConfigApp().Params.put("arquivo_img_lance_serieD", "banner_lance.png");
        AppGlobal.getInstance().getConfigApp().Params.put("url_click_img_lance_serieD", "https://example.com/promo");
        File arquivo = new File(evento.getFilesDir(), "banner_lance.png");
        abrir(); // downloads the missing image
        // Espera polls until the download has written the file into the files directory.
        Espera.ate(arquivo::exists);

        // This opening finds the file on disk, so the image replaces the text ad. Tapping the
        // image opens the configured address with ACTION_VIEW.
        evento = abrir();
        assertEquals(View.GONE, evento.findViewById(R.id.adView).getVisibility());
        ImageView imagem = evento.findViewById(R.id.imgExtraLance);
        assertEquals(View.VISIBLE, imagem.getVisibility());
        assertNotNull(imagem.getDrawable());
        imagem.performClick();
        Intent abre = shadowOf(evento).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, abre.getAction());
        assertEquals("https://example.com/promo", abre.getDataString());

        // The finally sets both purchase flags back to false, so the premium state does not reach
        // other tests.
        Compras.definir(true, false); // premium: no banner at all
        try {
            evento = abrir();
            assertEquals(View.GONE, evento.findViewById(R.id.adView).getVisibility());
            assertEquals(View.GONE, evento.findViewById(R.id.imgExtraLance).getVisibility());
        } finally {
            Compras.definir(false, false);
        }
    }

    @Test
    public void voltarNaSegundaAberturaMostraOBannerGrande() {
        AppGlobal.getInstance().getConfigApp().Params.put("arquivo_img_grande_serieD", "banner_grande.png");
        // A segunda_vez of 2 is the opening count at which regrasDoAnuncioGrande allows the large
        // ad.
        Arquivo.gravarPreference(AppGlobal.getInstance(), "segunda_vez", 2);
        EventoViewPage evento = abrir();
        // Waits for the large image download, since back only starts the banner once the file
        // exists.
        Espera.ate(new File(evento.getFilesDir(), "banner_grande.png")::exists);

        // Back starts BannerGrandeActivity and stamps long_ultvez with the time it was shown.
        evento.onBackPressed();
        Intent intent = shadowOf(evento).getNextStartedActivity();
        assertEquals(BannerGrandeActivity.class.getName(), intent.getComponent().getClassName());
        assertNotEquals(0L, Arquivo.obterPreference(evento, "long_ultvez", 0L));

        BannerGrandeActivity banner = Robolectric.buildActivity(BannerGrandeActivity.class, intent).setup().get();
        ImageView imagem = banner.findViewById(R.id.imageButton);
        assertNotNull(imagem.getDrawable());
        // Tapping the banner image finishes the banner activity.
        imagem.performClick();
        assertTrue(banner.isFinishing());
    }

    @Test
    public void regrasDoAnuncioGrande() {
        EventoViewPage evento = abrir();
        // Config: 30 minutes between large ads, 10 with a match on.
        assertFalse(pode(evento, 1, 0));
        assertTrue(pode(evento, 2, 0));
        // Shown 30 minutes and one second ago is still inside the 30 minute gap, while 31 minutes
        // and one second clears it.
        assertFalse(pode(evento, 2, 30));
        assertTrue(pode(evento, 2, 31));
        // isJogoRolando is static, which is why it is set back to false below. While it is set,
        // the gap shrinks to 10 minutes.
        EventoViewPage.isJogoRolando = true;
        assertFalse(pode(evento, 2, 10));
        assertTrue(pode(evento, 2, 11));
        EventoViewPage.isJogoRolando = false;

        // No large image configured: the interstitial stand-in is shown on back.
        Arquivo.gravarPreference(evento, "long_ultvez", 0L);
        // long_ultvez is zeroed and segunda_vez is still 2 from the last pode call, so back shows
        // the ad without starting an activity and records the time.
        evento = abrir();
        evento.onBackPressed();
        assertNull(shadowOf(evento).getNextStartedActivity());
        assertNotEquals(0L, Arquivo.obterPreference(evento, "long_ultvez", 0L));
    }

    /**
     * Stores the opening count and the last-shown time, then calls the private
     * podeExibirAnuncioGrande by reflection. A minutosAtras of 0 stores 0, meaning never shown.
     * Any other value stores that many minutes plus one second before now, so 30 gives now minus
     * 1,801,000 ms.
     */
    private boolean pode(EventoViewPage evento, int vezes, int minutosAtras) {
        Arquivo.gravarPreference(evento, "segunda_vez", vezes);
        long ultima = minutosAtras == 0 ? 0 : System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutosAtras) - 1000;
        Arquivo.gravarPreference(evento, "long_ultvez", ultima);
        return ReflectionHelpers.callInstanceMethod(evento, "podeExibirAnuncioGrande");
    }
}
