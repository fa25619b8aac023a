/*
 * Renders a league standings table. Each row shows a rank derived from its list position, the club
 * crest loaded through the shared Coil loader, the club name, its numeric stats, and the size of
 * Variacao with an up, down or unchanged arrow. Rank and club name are colored by position zones
 * parsed once, in the constructor, from the app config's JSON list of Vaga ranges. When that list
 * is empty or unreadable, fixed numbers of top and bottom positions get the qualified and
 * not-qualified colors instead. Because the rank comes from the position, the list is expected in
 * table order.
 */
package ralsalin.generico.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralsalin.generico.constants.Constantes;
import ralsalin.generico.fragment.TabelaPageFragment;
import ralsalin.generico.model.Classificados;
import ralsalin.generico.model.Vaga;
import ralsalin.generico.util.ImageLoaderHelper;
import ralsalin.genericolib.R;

import coil.request.ImageRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ClassificadosAdapter extends BaseAdapter {

    /**
     * Holds the fourteen child views of one row; it is created once per inflated view and reused
     * through the view tag.
     */
    static class ViewHolder {

        TextView tvRank;
        ImageView imgBrasao;
        TextView tvClube;
        TextView tvPG;
        TextView tvJ;
        TextView tvV;
        TextView tvE;
        TextView tvD;
        TextView tvGP;
        TextView tvGC;
        TextView tvSG;
        TextView tvPerc;
        TextView tvVariacao;
        ImageView imgVariacao;
    }

    private Context context;
    private List<Classificados> classificadosList;
    /**
     * Position zones used for coloring. It is an empty list when the JSON yields nothing and null
     * when parsing throws; in either case getView uses the constant zones.
     */
    private List<Vaga> vagas;
    private LinearLayout.LayoutParams params;

    public ClassificadosAdapter(Context context, List<Classificados> classificadosList) {
        this.context = context;
        this.classificadosList = classificadosList;

        Gson gson = new Gson();
        Type listVagas = new TypeToken<List<Vaga>>() {}.getType();
        try {
            // Gson returns null for null or empty JSON, which is replaced by an empty list. A
            // parse exception is swallowed and leaves vagas null. Both cases fall through to the
            // fallback coloring.
            vagas = gson.fromJson(TabelaPageFragment.getConfigApp().getJsonVagas(), listVagas);
            if (vagas == null) {
                vagas = new ArrayList<Vaga>();
            }
        } catch (Exception e) {
        }
    }

    public void setLista(List<Classificados> classificadosList) {
        this.classificadosList = classificadosList;
    }

    public List<Classificados> getClassificados() {
        return classificadosList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false applies the parent's layout params
            // without adding the row to it.
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_classificados, parent, false);
            holder = new ViewHolder();
            holder.tvRank = convertView.findViewById(R.id.tvRank);
            holder.imgBrasao = convertView.findViewById(R.id.imgBrasao);
            holder.tvClube = convertView.findViewById(R.id.tvClube);
            holder.tvPG = convertView.findViewById(R.id.tvPG);
            holder.tvJ = convertView.findViewById(R.id.tvJ);
            holder.tvV = convertView.findViewById(R.id.tvV);
            holder.tvE = convertView.findViewById(R.id.tvE);
            holder.tvD = convertView.findViewById(R.id.tvD);
            holder.tvGP = convertView.findViewById(R.id.tvGP);
            holder.tvGC = convertView.findViewById(R.id.tvGC);
            holder.tvSG = convertView.findViewById(R.id.tvSG);
            holder.tvPerc = convertView.findViewById(R.id.tvPerc);
            holder.tvVariacao = convertView.findViewById(R.id.tvVariacao);
            holder.imgVariacao = convertView.findViewById(R.id.imgVariacao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Classificados item = getItem(position);

        // The rank is the 1-based row position, not a field of the item, so position 0 prints 1.
        holder.tvRank.setText(MessageFormat.format("{0}", (position + 1)));

        ImageRequest request = new ImageRequest.Builder(context)
                .data(item.UrlEscudo)
                .target(holder.imgBrasao)
                .build();
        ImageLoaderHelper.getImageLoader(context).enqueue(request);

        holder.tvClube.setText(item.Nome);
        holder.tvPG.setText(String.valueOf(item.PontosGanho));
        holder.tvJ.setText(String.valueOf(item.Jogos));
        holder.tvV.setText(String.valueOf(item.Vitoria));
        holder.tvE.setText(String.valueOf(item.Empate));
        holder.tvD.setText(String.valueOf(item.Derrota));
        holder.tvGP.setText(String.valueOf(item.GolsPro));
        holder.tvGC.setText(String.valueOf(item.GolsContra));
        holder.tvSG.setText(String.valueOf(item.SaldoGols));
        holder.tvPerc.setText(String.valueOf(item.Aproveitamento));
        // Only the magnitude is shown and the sign picks the arrow below, e.g. a Variacao of -3
        // shows 3 with the down arrow.
        holder.tvVariacao.setText(String.valueOf(Math.abs(item.Variacao)));
        if (item.Variacao > 0) {
            holder.imgVariacao.setImageResource(R.drawable.time_subiu);
        } else if (item.Variacao < 0) {
            holder.imgVariacao.setImageResource(R.drawable.time_desceu);
        } else {
            holder.imgVariacao.setImageResource(R.drawable.time_manteve);
        }

        int rank = position + 1;
        // Resetting to the default color first matters for recycled rows, which would otherwise
        // keep the zone color of an earlier position.
        holder.tvRank.setTextColor(context.getResources().getColor(R.color.classif_texto_cell));
        holder.tvClube.setTextColor(context.getResources().getColor(R.color.classif_texto_cell));
        if (vagas != null && !vagas.isEmpty()) {
            // Every matching range recolors the row, so where ranges overlap the last matching
            // Vaga wins, and ranks outside all ranges keep the default. Color.parseColor throws on
            // a malformed Cor.
            for (Vaga vaga : vagas) {
                if (rank >= vaga.Pos1 && rank <= vaga.Pos2) {
                    holder.tvRank.setTextColor(Color.parseColor(vaga.Cor));
                    holder.tvClube.setTextColor(Color.parseColor(vaga.Cor));
                }
            }
        } else {
            // In the fallback zones, positions 0 to VAGAS_SUBIR-1 get the qualified color and the
            // last VAGAS_CAIR positions get the not-qualified color; e.g. with 20 rows and a
            // VAGAS_CAIR of 4, that is positions 16 to 19. The top check runs first, so in a short
            // list where both zones overlap, a row gets the top color.
            if (position <= (Constantes.VAGAS_SUBIR - 1)) {
                holder.tvRank.setTextColor(context.getResources().getColor(R.color.time_classificado));
                holder.tvClube.setTextColor(context.getResources().getColor(R.color.time_classificado));
            } else if (position >= (classificadosList.size() - Constantes.VAGAS_CAIR)) {
                holder.tvRank.setTextColor(context.getResources().getColor(R.color.time_nao_classificado));
                holder.tvClube.setTextColor(context.getResources().getColor(R.color.time_nao_classificado));
            } else {
                holder.tvRank.setTextColor(context.getResources().getColor(R.color.classif_texto_cell));
                holder.tvClube.setTextColor(context.getResources().getColor(R.color.classif_texto_cell));
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return classificadosList.size();
    }

    @Override
    public Classificados getItem(int position) {
        return classificadosList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
