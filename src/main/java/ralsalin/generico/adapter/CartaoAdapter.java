/*
 * Renders card events (LanceCartao) as list rows. Each row shows a card icon chosen by CartaoTipo,
 * the period with "tempo" shortened to "T", the minute padded to two digits, the team name and the
 * player. setLista swaps the backing list, and child views are looked up again on every bind.
 */
package ralsalin.generico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralsalin.generico.model.LanceCartao;
import ralsalin.genericolib.R;

import java.util.List;

public class CartaoAdapter extends BaseAdapter {

    private Context context;
    private List<LanceCartao> lanceCartaoList;
    private LayoutInflater inflater;

    public CartaoAdapter(Context context, List<LanceCartao> lanceCartaoList) {
        this.context = context;
        this.lanceCartaoList = lanceCartaoList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list reference only; call notifyDataSetChanged afterwards for the rows to
     * redraw.
     */
    public void setLista(List<LanceCartao> lanceCartaoList) {
        this.lanceCartaoList = lanceCartaoList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_cartao, null);
        }

        LanceCartao lanceCartao = getItem(position);

        ImageView imgCartao = convertView.findViewById(R.id.imgCartao);
        // Only the exact value "A" selects cartao_a; every other type, including a lowercase "a",
        // gets cartao_v, and a null CartaoTipo throws here.
        if (lanceCartao.CartaoTipo.equals("A")) {
            imgCartao.setImageResource(R.drawable.cartao_a);
        } else {
            imgCartao.setImageResource(R.drawable.cartao_v);
        }

        TextView tvPeriodo = convertView.findViewById(R.id.tvPeriodo);
        // Every occurrence of "tempo" is replaced, e.g. "2 tempo" shows as "2 T".
        tvPeriodo.setText(lanceCartao.Periodo.replace("tempo", "T"));

        TextView tvMomento = convertView.findViewById(R.id.tvMomento);
        String momento = lanceCartao.Momento;
        // Pads single-character minutes with a leading zero, e.g. "7" becomes "07", while "45" and
        // "105" stay as they are; an empty string stays empty.
        momento = momento.length() == 1 ? "0" + lanceCartao.Momento : momento;
        tvMomento.setText(momento);

        TextView tvTime = convertView.findViewById(R.id.tvTime);
        tvTime.setText(lanceCartao.NomeTime);

        TextView tvJogador = convertView.findViewById(R.id.tvJogador);
        tvJogador.setText(lanceCartao.Jogador);

        return convertView;
    }

    @Override
    public int getCount() {
        return lanceCartaoList.size();
    }

    @Override
    public LanceCartao getItem(int position) {
        return lanceCartaoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
