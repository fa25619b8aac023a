/*
 * Robolectric test of ClassificadosAdapter with no app config loaded. Ten rows check that the rank
 * colours follow the default top and bottom bands, and that the variation column shows the size of
 * the change next to an up, down or steady arrow. Each arrow is identified by the drawable
 * resource its ImageView was created from.
 */
package ralsalin.generico.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ralsalin.generico.model.Classificados;
import ralsalin.genericolib.R;

@RunWith(RobolectricTestRunner.class)
public class ClassificadosAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void semVagasNoConfigUsaAsFaixasPadraoEAsSetasDeVariacao() {
        List<Classificados> lista = new ArrayList<>();
        // Only the first two rows change, by +2 and -3, and the other eight stay where they are.
        int[] variacao = {2, -3, 0, 0, 0, 0, 0, 0, 0, 0};
        for (int v : variacao) {
            Classificados c = new Classificados();
            c.Nome = "Time";
            c.Variacao = v;
            lista.add(c);
        }
        // No config loaded: the bands are VAGAS_SUBIR (4) rows at the top and VAGAS_CAIR (4) at the bottom.
        ClassificadosAdapter adapter = new ClassificadosAdapter(context, lista);
        FrameLayout pai = new FrameLayout(context);
        int subir = context.getColor(R.color.time_classificado);
        int cair = context.getColor(R.color.time_nao_classificado);
        int normal = context.getColor(R.color.classif_texto_cell);
        // Ten rows with four-row bands at each end leave rows 4 and 5 in the normal colour.
        int[] esperado = {subir, subir, subir, subir, normal, normal, cair, cair, cair, cair};
        for (int i = 0; i < lista.size(); i++) {
            TextView rank = adapter.getView(i, null, pai).findViewById(R.id.tvRank);
            assertEquals("linha " + i, esperado[i], rank.getCurrentTextColor());
        }

        View linha = adapter.getView(0, null, pai);
        assertEquals("2", ((TextView) linha.findViewById(R.id.tvVariacao)).getText().toString());
        assertEquals(R.drawable.time_subiu, seta(linha));
        // Passing the first row back as convertView checks that a recycled row gets its text and
        // arrow reset.
        linha = adapter.getView(1, linha, pai);
        // The -3 shows without its sign, and the arrow carries the direction.
        assertEquals("3", ((TextView) linha.findViewById(R.id.tvVariacao)).getText().toString());
        assertEquals(R.drawable.time_desceu, seta(linha));
        assertEquals(R.drawable.time_manteve, seta(adapter.getView(2, linha, pai)));
    }

    /**
     * Returns the resource id that the arrow drawable was created from, read through its
     * Robolectric shadow.
     */
    private int seta(View linha) {
        return shadowOf(((ImageView) linha.findViewById(R.id.imgVariacao)).getDrawable()).getCreatedFromResId();
    }
}
