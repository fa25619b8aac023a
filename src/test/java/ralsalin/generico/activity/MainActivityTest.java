/*
 * Robolectric test that MainActivity opens on the standings served by the server that ServidorStub
 * starts once for the class. It waits for six rows and checks the colours marking the top and
 * bottom bands, that the header labels line up with the row columns, and the version label.
 */
package ralsalin.generico.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralsalin.generico.Espera;
import ralsalin.generico.stub.ServidorStub;
import ralsalin.genericolib.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void servidor() throws Exception {
        ServidorStub.iniciar();
    }

    @Test
    public void abreNaClassificacaoComAsCoresDasVagas() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lista = main.findViewById(R.id.listView);
        // Loading runs over the network, so Espera idles the looper until all six rows are in.
        Espera.ate(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 6);

        TextView clube = lista.getAdapter().getView(0, null, lista).findViewById(R.id.tvClube);
        assertEquals("Serrano", clube.getText().toString());
        // The first row's club name takes the top band colour. A row in neither band, such as the
        // fifth, keeps the default cell colour, and the sixth row's rank takes the bottom band
        // colour.
        assertEquals(Color.parseColor("#2E7D32"), clube.getCurrentTextColor());
        TextView quinto = lista.getAdapter().getView(4, null, lista).findViewById(R.id.tvRank);
        assertEquals("5", quinto.getText().toString());
        assertEquals(main.getColor(R.color.classif_texto_cell), quinto.getCurrentTextColor());
        TextView sexto = lista.getAdapter().getView(5, null, lista).findViewById(R.id.tvRank);
        assertEquals(Color.parseColor("#C62828"), sexto.getCurrentTextColor());
        // Each header label stands over its own column of the rows.
        View cabecalho = main.findViewById(R.id.layBarra);
        View linha = lista.getChildAt(0);
        // The column centres of the header and of the first laid-out row must match for each of
        // the three columns.
        for (int id : new int[]{R.id.tvPG, R.id.tvSG, R.id.tvPerc}) {
            assertEquals(centro(linha.findViewById(id)), centro(cabecalho.findViewById(id)));
        }
        TextView versao = main.findViewById(R.id.tvVersao);
        assertEquals("16.CPD", versao.getText().toString());
    }

    /**
     * Horizontal centre of a view on screen, found as the left x plus half the width, so an x of
     * 100 and a width of 40 give 120.
     */
    private static int centro(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy[0] + v.getWidth() / 2;
    }
}
