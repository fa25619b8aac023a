package ralsalin.generico.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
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
        Espera.ate(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 6);

        TextView clube = lista.getAdapter().getView(0, null, lista).findViewById(R.id.tvClube);
        assertEquals("Serrano", clube.getText().toString());
        assertEquals(Color.parseColor("#2E7D32"), clube.getCurrentTextColor());
        TextView quinto = lista.getAdapter().getView(4, null, lista).findViewById(R.id.tvRank);
        assertEquals("5", quinto.getText().toString());
        assertEquals(main.getColor(R.color.classif_texto_cell), quinto.getCurrentTextColor());
        TextView sexto = lista.getAdapter().getView(5, null, lista).findViewById(R.id.tvRank);
        assertEquals(Color.parseColor("#C62828"), sexto.getCurrentTextColor());
        TextView versao = main.findViewById(R.id.tvVersao);
        assertEquals("16.CPD", versao.getText().toString());
    }
}
