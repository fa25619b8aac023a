/*
 * Robolectric tests of the theme picker reached from the drawer. Tapping a radio must finish the
 * picker, recreate MainActivity under the chosen style, and store the choice so that a freshly
 * attached AppGlobal reads it back. The second test maps each of the eight radios to its own
 * style.
 */
package ralsalin.generico.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ralsalin.generico.controler.AppGlobal;
import ralsalin.genericolib.R;

@RunWith(RobolectricTestRunner.class)
public class ColorThemaActivityTest {

    /**
     * Fires the drawer's theme item and builds ColorThemaActivity from the Intent that
     * MainActivity started.
     */
    private ColorThemaActivity abrirPeloMenu(MainActivity main) {
        main.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.nav_tema, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ColorThemaActivity.class, intent).setup().get();
    }

    @Test
    public void escolhaRecriaAMainActivityComONovoTemaQueFicaGravado() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ColorThemaActivity tema = abrirPeloMenu(main);
        tema.findViewById(R.id.rb1).performClick();
        // Runs the work queued on the main looper, so the recreation has happened before the
        // asserts below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tema.isFinishing());
        // MainActivity.getInstance now returns the recreated activity, which is a different object
        // from main.
        MainActivity nova = MainActivity.getInstance();
        assertNotSame(main, nova);
        Toolbar toolbar = nova.findViewById(R.id.toolbar);
        // The recreated toolbar carries the colour of the style that rb1 chose, as a
        // ColorDrawable.
        assertEquals(0xFF388E3C, ((ColorDrawable) toolbar.getBackground()).getColor());

        // A new start reads the choice back.
        AppGlobal novoApp = new AppGlobal();
        // attachBaseContext is protected on ContextWrapper, so reflection calls it on a new
        // AppGlobal with the running app's base context. That start-up path must read the stored
        // theme.
        ReflectionHelpers.callInstanceMethod(novoApp, "attachBaseContext",
                ClassParameter.from(Context.class, AppGlobal.getInstance().getBaseContext()));
        assertEquals(R.style.Green, novoApp.getThemaAtual());
    }

    @Test
    public void cadaRadioEscolheSeuTema() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Before any choice is made, the current theme is Padrao.
        assertEquals(R.style.Padrao, AppGlobal.getInstance().getThemaAtual());
        ColorThemaActivity tema = abrirPeloMenu(MainActivity.getInstance());
        int[] radios = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6, R.id.rb7, R.id.rb8};
        int[] temas = {R.style.Green, R.style.Red, R.style.Indigo, R.style.Brown,
                R.style.DeepOrange, R.style.Teal, R.style.Black, R.style.Padrao};
        // Radios and styles pair up by index, and rb8 brings back Padrao. Every click goes to the
        // same picker even after it starts finishing, and the assert message names the radio that
        // failed.
        for (int i = 0; i < radios.length; i++) {
            View radio = tema.findViewById(radios[i]);
            radio.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("rb" + (i + 1), temas[i], AppGlobal.getInstance().getThemaAtual());
        }
    }
}
