/*
 * Adapts a list of Campeonato entries to ListView rows that show only each entry's Nome, inflating
 * a row layout when no recycled view is offered.
 */
package ralsalin.generico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ralsalin.generico.model.Campeonato;
import ralsalin.genericolib.R;

import java.util.List;

public class CampeonatoAdapter extends BaseAdapter {

    private Context context;
    private List<Campeonato> campeonatoList;
    private LayoutInflater inflater;

    public CampeonatoAdapter(Context context, List<Campeonato> campeonatoList) {
        this.context = context;
        this.campeonatoList = campeonatoList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only swaps the list reference; the rows refresh once the caller invokes
     * notifyDataSetChanged, and from then on getCount and getItem read the new list.
     */
    public void setLista(List<Campeonato> campeonatoList) {
        this.campeonatoList = campeonatoList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_campeonato, null);
        }

        Campeonato campeonato = getItem(position);

        // Looked up on every bind, recycled or not, because no holder caches it.
        TextView tvCampeonato = convertView.findViewById(R.id.tvCampeonato);
        tvCampeonato.setText(campeonato.Nome);

        return convertView;
    }

    @Override
    public int getCount() {
        return campeonatoList.size();
    }

    @Override
    public Campeonato getItem(int position) {
        return campeonatoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when the list changes.
        return position;
    }
}
