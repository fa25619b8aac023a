/*
 * Robolectric test of how SecaoAdapter flattens named sections into one list. Each section adds
 * its caption as a header item followed by its rows, even when it has no rows. A minimal subclass
 * renders headers as index:caption, so the test can see which index getHeaderView receives.
 */
package ralsalin.generico.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SecaoAdapterTest {

    @Test
    public void cadaSecaoEhSeuCabecalhoSeguidoDasLinhas() {
        Context context = RuntimeEnvironment.getApplication();
        SecaoAdapter adapter = new SecaoAdapter() {
            @Override
            protected View getHeaderView(String caption, int index, View convertView, ViewGroup parent) {
                TextView tv = new TextView(context);
                tv.setText(index + ":" + caption);
                return tv;
            }
        };
        adapter.addSection("Gols", new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        adapter.addSection("Cartões", new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.<String>asList()));
        adapter.addSection("Subst", new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("c")));

        // Three headers plus 2, 0 and 1 rows make six items.
        assertEquals(6, adapter.getCount());
        Object[] itens = {"Gols", "a", "b", "Cartões", "Subst", "c"};
        // Type 0 marks a header and type 1 a row. Only rows are enabled, so headers cannot be
        // clicked.
        int[] tipos = {0, 1, 1, 0, 0, 1};
        for (int i = 0; i < itens.length; i++) {
            assertEquals(itens[i], adapter.getItem(i));
            assertEquals(tipos[i], adapter.getItemViewType(i));
            assertEquals(tipos[i] == 1, adapter.isEnabled(i));
        }
        assertEquals(2, adapter.getViewTypeCount());
        assertFalse(adapter.areAllItemsEnabled());
        // Flat position 4 is the third section's header, and getHeaderView receives 2, the
        // section's index.
        assertEquals("2:Subst", ((TextView) adapter.getView(4, null, null)).getText().toString());
        // Row positions are passed to that section's ArrayAdapter, which builds plain TextViews
        // even with a null parent.
        assertEquals("c", ((TextView) adapter.getView(5, null, null)).getText().toString());
        assertTrue(adapter.getView(1, null, null) instanceof TextView);
    }
}
