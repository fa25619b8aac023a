/*
 * Renders goal events (LanceGol) as list rows. Each row shows a regular or own-goal icon, the
 * period with "tempo" shortened to "T", the minute padded to two digits, the team name and the
 * scorer taken from Autor. setLista swaps the backing list, and child views are looked up again on
 * each bind.
 */
package ralsalin.generico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralsalin.generico.model.LanceGol;
import ralsalin.genericolib.R;

import java.util.List;

public class GolAdapter extends BaseAdapter {

    private Context context;
    private List<LanceGol> lanceGolList;
    private LayoutInflater inflater;

    public GolAdapter(Context context, List<LanceGol> lanceGolList) {
        this.context = context;
        this.lanceGolList = lanceGolList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the reference changes; notifyDataSetChanged must follow for the rows to redraw.
     */
    public void setLista(List<LanceGol> lanceGolList) {
        this.lanceGolList = lanceGolList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_gols, null);
        }

        LanceGol lanceGol = getItem(position);

        ImageView imgGol = convertView.findViewById(R.id.imgGol);
        // When Contra is true the own-goal drawable is used, otherwise the regular goal one.
        if (lanceGol.Contra) {
            imgGol.setImageResource(R.drawable.gol_contra);
        } else {
            imgGol.setImageResource(R.drawable.gol);
        }

        TextView tvPeriodo = convertView.findViewById(R.id.tvPeriodo);
        tvPeriodo.setText(lanceGol.Periodo.replace("tempo", "T"));

        TextView tvMomento = convertView.findViewById(R.id.tvMomento);
        String momento = lanceGol.Momento;
        // One-character minutes get a leading zero, e.g. "3" becomes "03", while longer values
        // such as "45" pass unchanged; a null Momento throws here.
        momento = momento.length() == 1 ? "0" + lanceGol.Momento : momento;
        tvMomento.setText(momento);

        TextView tvTime = convertView.findViewById(R.id.tvTime);
        tvTime.setText(lanceGol.NomeTime);

        TextView tvJogador = convertView.findViewById(R.id.tvJogador);
        tvJogador.setText(lanceGol.Autor);

        return convertView;
    }

    @Override
    public int getCount() {
        return lanceGolList.size();
    }

    @Override
    public LanceGol getItem(int position) {
        return lanceGolList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever the list changes.
        return position;
    }
}
