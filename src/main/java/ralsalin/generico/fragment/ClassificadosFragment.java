/*
 * Fetches the standings of AppGlobal.cp_atual as a JSON list and shows them through
 * ClassificadosAdapter. A static instance, set in the constructor and cleared in onDestroy, lets
 * AppGlobal reach the fragment on screen and reload it once the config has chosen a championship.
 * Loading runs from onCreateView and whenever getTudoExterno is called; both the call and its
 * callback stop while there is no view.
 */
package ralsalin.generico.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ralsalin.generico.adapter.ClassificadosAdapter;
import ralsalin.generico.constants.Constantes;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.controler.HttpControleClient;
import ralsalin.generico.model.Classificados;
import ralsalin.genericolib.databinding.FragmentClassificadosBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * The standings of the current championship (AppGlobal.cp_atual), from the server.
 */
public class ClassificadosFragment extends Fragment {

    private static final String TAG = "Classificados";
    /**
     * Last constructed fragment, which may not be the one shown; newInstance checks isAdded before
     * handing it out.
     */
    private static ClassificadosFragment instance;
    private FragmentClassificadosBinding binding;

    public ClassificadosFragment() {
        instance = this;
    }

    /** The fragment on screen, or a new one when there is none. */
    public static ClassificadosFragment newInstance() {
        // A fragment that is not added has no binding, so getTudoExterno on the new one returned
        // here does nothing.
        return instance != null && instance.isAdded() ? instance : new ClassificadosFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before getTudoExterno, which returns at once while it is null.
        binding = FragmentClassificadosBinding.inflate(inflater, container, false);
        getTudoExterno();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets a late HTTP answer see that the view is gone and stop.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }

    /** Loads the standings of AppGlobal.cp_atual into the list; nothing while there is no view. */
    public void getTudoExterno() {
        if (binding == null) return;
        // With cp_atual still 0 this still sends a request, for classificacao/0.
        String url = String.format(Constantes.url_classificacao, AppGlobal.getInstance().cp_atual);
        HttpControleClient.get(url, null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The answer can arrive after onDestroyView has cleared the binding.
                if (binding == null) return;
                List<Classificados> lista = new Gson().fromJson(new String(responseBody),
                        new TypeToken<List<Classificados>>() {}.getType());
                binding.listView.setAdapter(new ClassificadosAdapter(requireContext(), lista));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.e(TAG, "Falha classificação statusCode: " + statusCode, error);
            }
        });
    }
}
