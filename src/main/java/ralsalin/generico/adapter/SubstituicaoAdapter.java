/*
 * Binds each LanceSubstituicao to a cell_substituicao row for a ListView, showing period, minute,
 * team, the player leaving and the player entering. Rows are reused through convertView, and
 * setLista swaps the list the adapter reads.
 */
package ralsalin.generico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ralsalin.generico.model.LanceSubstituicao;
import ralsalin.genericolib.R;

import java.util.List;

public class SubstituicaoAdapter extends BaseAdapter {

    private Context context;
    private List<LanceSubstituicao> lanceSubstituicaoList;
    private LayoutInflater inflater;

    public SubstituicaoAdapter(Context context, List<LanceSubstituicao> lanceSubstituicaoList) {
        this.context = context;
        this.lanceSubstituicaoList = lanceSubstituicaoList;
        // The inflater is fetched once and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the reference only; call notifyDataSetChanged afterwards.
     */
    public void setLista(List<LanceSubstituicao> lanceSubstituicaoList) {
        this.lanceSubstituicaoList = lanceSubstituicaoList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_substituicao, null);
        }

        LanceSubstituicao lanceSubstituicao = getItem(position);

        TextView tvPeriodo = convertView.findViewById(R.id.tvPeriodo);
        // Shortens the period label: "2 tempo" shows as "2 T", and text without "tempo" is left as
        // it is.
        tvPeriodo.setText(lanceSubstituicao.Periodo.replace("tempo", "T"));

        TextView tvMomento = convertView.findViewById(R.id.tvMomento);
        String momento = lanceSubstituicao.Momento;
        // Pads a one-character minute with a zero, so "7" shows as "07" while "45" and "" stay as
        // they are.
        momento = momento.length() == 1 ? "0" + lanceSubstituicao.Momento : momento;
        tvMomento.setText(momento);

        TextView tvTime = convertView.findViewById(R.id.tvTime);
        tvTime.setText(lanceSubstituicao.NomeTime);

        TextView tvSai = convertView.findViewById(R.id.tvSai);
        tvSai.setText(lanceSubstituicao.JogadorSai);

        TextView tvEntra = convertView.findViewById(R.id.tvEntra);
        tvEntra.setText(lanceSubstituicao.JogadorEntra);

        return convertView;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return lanceSubstituicaoList.size();
    }

    @Override
    public LanceSubstituicao getItem(int position) {
        return lanceSubstituicaoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setLista changes the order.
        return position;
    }
}
