/*
 * Feeds a grid of club crests. The list is taken from the AppGlobal singleton when the adapter is
 * built, and each cell shows only that entry's crest, loaded asynchronously by URL through the
 * shared Coil loader.
 */
package ralsalin.generico.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.model.TimeBrasao;
import ralsalin.generico.util.ImageLoaderHelper;
import ralsalin.genericolib.R;

import coil.request.ImageRequest;

import java.util.List;

public class CustomBrasaoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TimeBrasao> timeBrasaoList;

    public CustomBrasaoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Read once here; getCount and getItem keep using this reference, so a list that AppGlobal
        // later replaces is not seen.
        timeBrasaoList = AppGlobal.getInstance().getTimeBrasao();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_grid_brasao, null);
        }

        // Looked up on each bind, since cells carry no holder.
        AppCompatImageView imgBrasao = convertView.findViewById(R.id.imgBrasao);

        TimeBrasao item = getItem(position);

        ImageRequest request = new ImageRequest.Builder(context)
                .data(item.UrlEscudo)
                .target(imgBrasao)
                .build();
        // The crest fills in once the request finishes, after getView has already returned the
        // cell.
        ImageLoaderHelper.getImageLoader(context).enqueue(request);

        return convertView;
    }

    @Override
    public int getCount() {
        return timeBrasaoList.size();
    }

    @Override
    public TimeBrasao getItem(int position) {
        return timeBrasaoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }
}
