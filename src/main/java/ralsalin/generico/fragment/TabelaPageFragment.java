package ralsalin.generico.fragment;

import androidx.fragment.app.Fragment;

import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.model.ConfigApp;

import java.util.HashMap;
import java.util.Map;

/**
 * What the pages of a championship's table share: the loaded config and values kept by key.
 */
public class TabelaPageFragment extends Fragment {

    private static final Map<String, Object> objetos = new HashMap<>();

    public static ConfigApp getConfigApp() {
        return AppGlobal.getInstance().getConfigApp();
    }

    public static void setObject(String chave, Object valor) {
        objetos.put(chave, valor);
    }
}
