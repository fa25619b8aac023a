package ralsalin.generico.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list in sections: each section is its header row followed by its adapter's rows. A header's
 * item is its caption; headers have their own view type and are not enabled.
 */
public abstract class SecaoAdapter extends BaseAdapter {

    private static final int TIPO_CABECALHO = 0;
    private static final int TIPO_LINHA = 1;

    private final List<String> secoes = new ArrayList<>();
    private final List<Adapter> adapters = new ArrayList<>();

    protected abstract View getHeaderView(String caption, int index, View convertView, ViewGroup parent);

    public void addSection(String caption, Adapter adapter) {
        secoes.add(caption);
        adapters.add(adapter);
    }

    @Override
    public int getCount() {
        int total = 0;
        for (Adapter adapter : adapters) total += 1 + adapter.getCount();
        return total;
    }

    /** The section of a position and the row in it: -1 for its header; null past the end. */
    private int[] localizar(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int linhas = adapters.get(i).getCount();
            if (position <= linhas) return new int[]{i, position - 1};
            position -= linhas + 1;
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        int[] lugar = localizar(position);
        if (lugar == null) return null;
        return lugar[1] < 0 ? secoes.get(lugar[0]) : adapters.get(lugar[0]).getItem(lugar[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int[] lugar = localizar(position);
        if (lugar == null) return IGNORE_ITEM_VIEW_TYPE;
        return lugar[1] < 0 ? TIPO_CABECALHO : TIPO_LINHA;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TIPO_LINHA;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] lugar = localizar(position);
        if (lugar == null) return null;
        if (lugar[1] < 0) return getHeaderView(secoes.get(lugar[0]), lugar[0], convertView, parent);
        return adapters.get(lugar[0]).getView(lugar[1], convertView, parent);
    }
}
