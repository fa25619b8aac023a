/*
 * Shows a notice screen under the current theme, with a toolbar titled by the aviso string. The
 * notice text comes from the stored "aviso_central" preference when that is non-empty. Otherwise
 * it comes from the static message last passed to setMsgAviso, and if that is also empty, from the
 * central_aviso string resource.
 */
package ralsalin.generico.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

public class AvisoActivity extends AppCompatActivity{

    public static final String TAG = "AvisoActivity";
    private static String msgAviso = "";

    /**
     * The message is static, so it is shared by every instance, and a non-empty stored preference
     * replaces it on the next onCreate.
     */
    public static void setMsgAviso(String msgAviso) {
        AvisoActivity.msgAviso = msgAviso;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Setando o thema escolhido
        setTheme(AppGlobal.getInstance().getThemaAtual());
        setContentView(R.layout.fragment_aviso);

        Toolbar t = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(t);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setTitle(getResources().getString(R.string.aviso));

        TextView tvAviso = (TextView)findViewById(R.id.tvAviso);

        String recupera_aviso = (String) Arquivo.obterPreference(this,"aviso_central","");
        if(!recupera_aviso.isEmpty())
            AvisoActivity.msgAviso = recupera_aviso;
        // Fallback when neither the preference nor the setter gave any text.
        if(msgAviso.isEmpty()) //Caso seja vazio
            AvisoActivity.msgAviso = getString(R.string.central_aviso);

        tvAviso.setText(msgAviso);
    }
}
