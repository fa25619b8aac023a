/*
 * Lets the user switch among eight color themes held in AppGlobal. clickRadio maps the clicked
 * radio id to a theme and records it as a statistics event. It then applies the theme, clears the
 * radio group and shows a progress panel. Finally it asks MainActivity to recreate itself and
 * closes this screen. The progress panel starts hidden, and showProgress swaps it in place of the
 * radio panel.
 */
package ralsalin.generico.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import ralsalin.generico.controler.AppGlobal;
import ralsalin.genericolib.R;

public class ColorThemaActivity extends AppCompatActivity {

    /**
     * layRadios holds the choices and layProgress the waiting message; showProgress shows one and
     * hides the other.
     */
    private LinearLayout layProgress, layRadios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Setando o thema escolhido
        setTheme(AppGlobal.getInstance().getThemaAtual());
        //Configurando seu Layout
        setContentView(R.layout.activity_color_thema);
        layProgress = (LinearLayout) findViewById(R.id.layProgress);
        layRadios = (LinearLayout) findViewById(R.id.layRadios);
        // Start with only the radio choices visible.
        layProgress.setVisibility(View.GONE);

        Toolbar t = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(t);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setTitle(getString(R.string.escolher_novo_tema));
    }

    /**
     * Each id check is independent, so exactly one branch runs for rb1 to rb8; for example rb3
     * selects themas[2] and logs "Indigo". A view matching none of them leaves nomeThema empty and
     * the theme unchanged, yet the event, reapply, recreation and finish still run.
     */
    public void clickRadio(View view){
        RadioGroup rdGrupo = (RadioGroup) findViewById(R.id.rdGrupo);
        String nomeThema = "";
        if(view.getId()== R.id.rb1){
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[0]);
            nomeThema = "Green";
        }

        if(view.getId()== R.id.rb2){
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[1]);
            nomeThema = "Red";
        }

        if(view.getId()== R.id.rb3){
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[2]);
            nomeThema = "Indigo";
        }

        if(view.getId()== R.id.rb4) {
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[3]);
            nomeThema = "Brown";
        }

        if(view.getId()== R.id.rb5){
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[4]);
            nomeThema = "DeepOrange";
        }

        if(view.getId()== R.id.rb6){
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[5]);
            nomeThema = "Teal";
        }

        if(view.getId()== R.id.rb7) {
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[6]);
            nomeThema = "Black";
        }

        if(view.getId()== R.id.rb8) {
            AppGlobal.getInstance().setThemaAtual(AppGlobal.getInstance().themas[7]);
            nomeThema = "Padrao";
        }

        //Grava nas estatísticas o tema escolhido
        AppGlobal.getInstance().saveEvent(nomeThema,"color_thema", "color_thema", "");

        //Aplica o novo tema
        getTheme().applyStyle(AppGlobal.getInstance().getThemaAtual(), true);

        // Sets the chosen theme on this activity in addition to applying its style to the current
        // theme.
        setTheme(AppGlobal.getInstance().getThemaAtual());

        //Limpa o Grupo de Radios
        rdGrupo.clearCheck();

        //Exibe Progress
        showProgress(true);

        //Recria a tela do MainActivity Novo
        MainActivity.getInstance().recriar();


        // Closes the picker once MainActivity has been asked to rebuild with the new theme.
        this.finish();
    }

    /**
     * Runs on MainActivity's UI thread, so nothing is shown when MainActivity.getInstance()
     * returns null. With true it sets the waiting text, hides the radios and shows the progress
     * panel; with false it only hides the progress panel.
     */
    private void showProgress(final boolean exibir){
        FragmentActivity f = MainActivity.getInstance();
        final TextView tvMsg = (TextView) findViewById(R.id.tvMsg);
        if(f != null) {
            f.runOnUiThread(new Runnable() {
                public void run() {
                    if(exibir){
                        Log.d("tela","aqui");
                        tvMsg.setText("Aplicando novo tema, aguarde...");
                        layRadios.setVisibility(View.GONE);
                        layProgress.setVisibility(View.VISIBLE);
                        // Raises the progress panel above its sibling views in the layout.
                        layProgress.bringToFront();
                    }else{
                        layProgress.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
