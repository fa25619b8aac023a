/*
 * Robolectric test of the notice screen reached from MainActivity's navigation drawer, checking
 * which text it shows. The helper fires the drawer item, takes the Intent that MainActivity
 * started and builds AvisoActivity from it, checking the toolbar title along the way. The test
 * then adds each text source in turn to prove their precedence: the default string when the static
 * message is empty, then the static message, then the stored preference over both.
 */
package ralsalin.generico.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

@RunWith(RobolectricTestRunner.class)
public class AvisoActivityTest {

    private String avisoMostrado(MainActivity main) {
        main.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.nav_aviso, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        AvisoActivity aviso = Robolectric.buildActivity(AvisoActivity.class, intent).setup().get();
        assertEquals(aviso.getString(R.string.aviso), aviso.getSupportActionBar().getTitle().toString());
        return aviso.<TextView>findViewById(R.id.tvAviso).getText().toString();
    }

    @Test
    public void preferenciaAntesDaMensagemAntesDoTextoPadrao() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AvisoActivity.setMsgAviso("");
        assertEquals(main.getString(R.string.central_aviso), avisoMostrado(main));
        AvisoActivity.setMsgAviso("Rodada adiada");
        assertEquals("Rodada adiada", avisoMostrado(main));
        // The static message is still set here, so the stored preference has to win over it.
        Arquivo.gravarPreference(main, "aviso_central", "Jogo com portões fechados");
        assertEquals("Jogo com portões fechados", avisoMostrado(main));
    }
}
