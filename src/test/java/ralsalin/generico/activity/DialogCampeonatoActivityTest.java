/*
 * Robolectric tests of the championship picker dialog opened from the drawer, run against the
 * server that ServidorStub starts once for the class. The first test waits for the standings to
 * load and checks the sectioned list. It checks that tapping a header keeps the dialog open, and
 * that picking another championship stores it, retitles the toolbar, reloads the standings and
 * shows the real-time notice only once. The second test removes one favourite's group and checks
 * that it still gets a section of its own.
 */
package ralsalin.generico.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ralsalin.generico.Espera;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.stub.ServidorStub;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

@RunWith(RobolectricTestRunner.class)
public class DialogCampeonatoActivityTest {

    @BeforeClass
    public static void servidor() throws Exception {
        ServidorStub.iniciar();
    }

    private MainActivity main;

    /**
     * The assertTrue makes an unhandled drawer item fail here rather than later at
     * getNextStartedActivity.
     */
    private DialogCampeonatoActivity abrirPeloMenu() {
        assertTrue(main.<com.google.android.material.navigation.NavigationView>findViewById(R.id.nav_view)
                .getMenu().performIdentifierAction(R.id.nav_campeonatos, 0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DialogCampeonatoActivity.class, intent).setup().get();
    }

    @Test
    public void escolhaDeOutroGrupoTrocaOCampeonatoEAvisaUmaVezSo() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView classificacao = main.findViewById(R.id.listView);
        // Six standings rows show that the first championship's data has arrived. The requests run
        // for real, so Espera idles and polls.
        Espera.ate(() -> classificacao.getAdapter() != null && classificacao.getAdapter().getCount() == 6);

        DialogCampeonatoActivity dialog = abrirPeloMenu();
        ListView lista = dialog.findViewById(R.id.listView);
        // Série D (header), Grupo A1, Grupo A2, Regionais (header), Copa Regional
        assertEquals(5, lista.getAdapter().getCount());
        assertEquals("Regionais", lista.getAdapter().getItem(3));
        // Position 0 is a section header, so tapping it must leave the dialog open.
        shadowOf(lista).performItemClick(0);
        assertFalse(dialog.isFinishing());

        // Position 4, Copa Regional, is championship id 10. Picking it finishes the dialog and
        // stores the id both in AppGlobal.cp_atual and in preferences, along with the menu name.
        shadowOf(lista).performItemClick(4);
        assertTrue(dialog.isFinishing());
        assertEquals(10, AppGlobal.getInstance().cp_atual);
        assertEquals(10, Arquivo.obterPreference(main, "cp_atual", 0));
        assertEquals("Copa Regional", Arquivo.obterPreference(main, "campeonatoMenu", ""));
        assertEquals("Copa Regional", main.getSupportActionBar().getTitle().toString());
        // The new championship's standings have four rows, led by União.
        Espera.ate(() -> classificacao.getAdapter().getCount() == 4);
        TextView primeiro = classificacao.getAdapter().getView(0, null, classificacao).findViewById(R.id.tvClube);
        assertEquals("União", primeiro.getText().toString());
        assertEquals(main.getString(R.string.aviso_temporeal),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The OK button reads on the dialog's light background.
        int ok = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor();
        // Requires a contrast ratio of at least 4.5 between the OK button text and white.
        assertTrue(ColorUtils.calculateContrast(ok, Color.WHITE) >= 4.5);

        // With the recorded dialogs cleared, picking the same championship again must raise no
        // notice.
        ShadowAlertDialog.reset();
        shadowOf(abrirPeloMenu().<ListView>findViewById(R.id.listView)).performItemClick(4);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void campeonatoSemGrupoTemSuaSecao() {
        main = EventoViewPageTest.iniciarApp();
        // Clearing the third favourite's Grupo gives it a header with no name, while the item
        // count and position 4 as the click target stay the same.
        AppGlobal.getInstance().getCampeonatosFavorito().get(2).Grupo = null;
        ListView lista = abrirPeloMenu().findViewById(R.id.listView);
        // Série D (header), Grupo A1, Grupo A2, header without a name, Copa Regional
        assertEquals(5, lista.getAdapter().getCount());
        shadowOf(lista).performItemClick(4);
        assertEquals(10, AppGlobal.getInstance().cp_atual);
    }
}
