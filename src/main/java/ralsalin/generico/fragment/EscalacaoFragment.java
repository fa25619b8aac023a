/*
 * Shows the current match's lineups as a list in sections, one SecaoAdapter section per team with
 * its player names under a header row. It first takes the lineups cached in AppGlobal; only when
 * there are none does it build a request from the arguments url and CampeonatoId, then caches the
 * parsed answer and shows it. Because the cache is shared, any later opening of this tab shows the
 * cached list without a request until setEscalacaoJogo replaces it.
 */
package ralsalin.generico.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ralsalin.generico.adapter.SecaoAdapter;
import ralsalin.generico.constants.Constantes;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.controler.HttpControleClient;
import ralsalin.generico.model.Escalacao;
import ralsalin.generico.util.JsonParse;
import ralsalin.genericolib.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * The Escalação tab: the match's lineups from the server, each team's players under its name.
 */
public class EscalacaoFragment extends Fragment {

    private static final String TAG = "Escalacao";
    /**
     * Kept for mostrar, which can run from the HTTP callback after onCreateView has returned.
     */
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_escalacao, container, false);
        listView = rootView.findViewById(R.id.listView);

        List<Escalacao> escalacao = AppGlobal.getInstance().getEscalacaoJogo();
        // A cached list is shown as it is, and no request is made.
        if (escalacao != null) {
            mostrar(escalacao);
            return rootView;
        }

        // The arguments must be set; with none, getArguments gives null and the next line throws.
        Bundle args = getArguments();
        // The match id is made as LancesFragment makes it.
        String confronto = JsonParse.setEmptyIfNull(args.getString("url")).replace("/", "-");
        // Example: url "a/b" gives the match id "a-b", so championship 5 requests escalacao/5/a-b.
        String url = String.format(Constantes.url_escalacao, args.getInt("CampeonatoId"), confronto);
        HttpControleClient.get(url, null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                List<Escalacao> lista = new Gson().fromJson(new String(responseBody),
                        new TypeToken<List<Escalacao>>() {}.getType());
                // The answer is cached even when the fragment is gone, so the next opening shows
                // it without a request.
                AppGlobal.getInstance().setEscalacaoJogo(lista);
                // getContext is null once the fragment is detached, and mostrar needs a context
                // for requireContext and the inflater.
                if (getContext() != null) mostrar(lista);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.e(TAG, "Falha escalação statusCode: " + statusCode, error);
            }
        });
        return rootView;
    }

    private void mostrar(List<Escalacao> escalacao) {
        // Captured once for the anonymous adapter's header rows.
        final LayoutInflater li = getLayoutInflater();
        SecaoAdapter secaoAdapter = new SecaoAdapter() {
            @Override
            protected View getHeaderView(String caption, int index, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // convertView is only ever a header row here, because SecaoAdapter gives
                    // headers a view type of their own.
                    convertView = li.inflate(R.layout.lances_grupo_view, null);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.tvGrupoView);
                textView.setText(caption);
                return convertView;
            }
        };
        for (Escalacao time : escalacao) {
            // Sections follow the team order of the list; each player string is one
            // simple_list_item_1 row, and a team with an empty list still gets its header.
            secaoAdapter.addSection(time.NomeTime,
                    new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, time.Jogadores));
        }
        listView.setAdapter(secaoAdapter);
    }
}
