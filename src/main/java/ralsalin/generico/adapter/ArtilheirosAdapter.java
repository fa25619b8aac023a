/*
 * Binds a list of Artilheiros to ListView rows. Each row shows the player's Nome, a crest image
 * loaded asynchronously by URL through the shared Coil loader, and the goal count. A row's views
 * are inflated once and their children cached in a ViewHolder stored as the view's tag, so a
 * recycled row only gets its data bound again.
 */
package ralsalin.generico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralsalin.generico.model.Artilheiros;
import ralsalin.generico.util.ImageLoaderHelper;
import ralsalin.genericolib.R;

import coil.request.ImageRequest;

import java.util.List;

public class ArtilheirosAdapter extends BaseAdapter {

    /**
     * Caches the three child views of one row so recycled rows skip findViewById; it is attached
     * with setTag and read back with getTag.
     */
    static class ViewHolder {

        TextView tvJogador;
        ImageView imgBrasao;
        TextView tvGols;
    }

    private Context context;
    private final LayoutInflater inflater;
    private final List<Artilheiros> artilheirosList;

    public ArtilheirosAdapter(Context context, List<Artilheiros> artilheirosList) {
        this.context = context;
        this.artilheirosList = artilheirosList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.cell_artilheiros, null);
            holder.tvJogador = convertView.findViewById(R.id.tvJogador);
            holder.imgBrasao = convertView.findViewById(R.id.imgBrasao);
            holder.tvGols = convertView.findViewById(R.id.tvGols);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Artilheiros artilheiros = getItem(position);
        holder.tvJogador.setText(artilheiros.Nome);

        ImageRequest request = new ImageRequest.Builder(context)
                .data(artilheiros.UrlEscudo)
                .target(holder.imgBrasao)
                .build();
        // The load runs asynchronously and puts the crest into imgBrasao when it completes, so
        // getView returns before the image appears.
        ImageLoaderHelper.getImageLoader(context).enqueue(request);

        // Concatenating with an empty string turns the number into text; an int passed alone to
        // setText would be read as a string resource id.
        holder.tvGols.setText(artilheiros.Gols + "");
        return convertView;
    }

    @Override
    public int getCount() {
        return artilheirosList.size();
    }

    @Override
    public Artilheiros getItem(int position) {
        return artilheirosList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
