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

    @Override
    public Object getItem(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            if (position == 0) return secoes.get(i);
            int linhas = adapters.get(i).getCount();
            if (position <= linhas) return adapters.get(i).getItem(position - 1);
            position -= linhas + 1;
        }
        return null;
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
        for (Adapter adapter : adapters) {
            if (position == 0) return TIPO_CABECALHO;
            if (position <= adapter.getCount()) return TIPO_LINHA;
            position -= adapter.getCount() + 1;
        }
        return IGNORE_ITEM_VIEW_TYPE;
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
        for (int i = 0; i < adapters.size(); i++) {
            if (position == 0) return getHeaderView(secoes.get(i), i, convertView, parent);
            int linhas = adapters.get(i).getCount();
            if (position <= linhas) return adapters.get(i).getView(position - 1, convertView, parent);
            position -= linhas + 1;
        }
        return null;
    }
}
