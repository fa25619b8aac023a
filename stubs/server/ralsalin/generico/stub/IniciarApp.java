/*
 * The start here: there is no device, so MainActivity runs in Robolectric, its host, with the stub
 * server. It waits for the standings and writes a PNG of the screen to target/tela-inicial.png.
 * Run: mvn -q test -Dtest=IniciarApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package ralsalin.generico.stub;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ralsalin.generico.Espera;
import ralsalin.generico.activity.MainActivity;
import ralsalin.genericolib.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class IniciarApp {

    @Test
    public void iniciar() throws Exception {
        ServidorStub.iniciar();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lista = main.findViewById(R.id.listView);
        Espera.ate(() -> lista.getAdapter() != null && lista.getAdapter().getCount() > 0);
        Thread.sleep(500); // the crests
        shadowOf(Looper.getMainLooper()).idle();
        View tela = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/tela-inicial.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("tela: target/tela-inicial.png");
    }
}
