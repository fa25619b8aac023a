/*
 * Lists the favorite championships from AppGlobal, split into sections by their Grupo value, and
 * applies the one the user picks. onCreate collects the distinct groups and builds a SecaoAdapter
 * whose headers show each group name. It then wires the click handler and lets atualizarTela fill
 * the sections. A click closes this screen and stores the chosen id in AppGlobal.cp_atual and in
 * preferences, along with its name. It also retitles MainActivity, asks ClassificadosFragment to
 * reload, and for championships with TempoReal 0 shows a notice once per id.
 */
package ralsalin.generico.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ralsalin.generico.adapter.CampeonatoAdapter;
import ralsalin.generico.adapter.SecaoAdapter;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.fragment.ClassificadosFragment;
import ralsalin.generico.model.Campeonato;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

import java.util.ArrayList;
import java.util.List;

public class DialogCampeonatoActivity extends AppCompatActivity{
    private ListView listView;
    /**
     * Taken as returned by AppGlobal and may be null; the grouping loop skips it in that case.
     */
    private List<Campeonato> campeonatoList;
    /**
     * Distinct group names in first-seen order, or just the campeonatos title when no group is
     * found.
     */
    private List<String> groups;

    private SecaoAdapter secaoAdapter;

    private static String TAG = "DialogCampeonato";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_campeonato);
        Toolbar t = (Toolbar) findViewById(R.id.toolbar);
        if(t != null)
        setSupportActionBar(t);
        setTitle(R.string.campeonatos);

        listView = findViewById(R.id.listView);
        campeonatoList = AppGlobal.getInstance().getCampeonatosFavorito();//Preenche a Lista de Campeonatos
        groups = new ArrayList<>();
        if(campeonatoList != null){
            for(Campeonato c : campeonatoList){
                // ArrayList.contains compares with equals and accepts null, so groups A, null, A,
                // null collapse to [A, null].
                if(!groups.contains(c.Grupo)) //Todos os campeonatos que não possuem grupo são considerados o mesmo grupo
                    groups.add(c.Grupo);
            }
        }
        // Guarantees at least one entry, so atualizarTela takes its single-section path with the
        // campeonatos caption.
        if (groups.size() == 0) {
            groups.add(getString(R.string.campeonatos));
        }

        // Inflates lances_grupo_view with MainActivity's inflater only when no view is offered for
        // reuse, then sets the caption on it.
        secaoAdapter = new SecaoAdapter() {
            @Override
            protected View getHeaderView(String caption, int index, View convertView, ViewGroup parent) {
                if(convertView == null){
                    LayoutInflater layoutInflater = MainActivity.getInstance().getLayoutInflater();
                    convertView = layoutInflater.inflate(R.layout.lances_grupo_view,null);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.tvGrupoView);
                textView.setText(caption);
                return convertView;
            }
        };

        // Position i counts header rows of the sectioned adapter. Any exception from the lookup or
        // the cast is logged and the click is ignored. The plain list is indexed only when the
        // adapter is empty.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Campeonato c;
                try {
                    if (secaoAdapter.getCount() > 0) {
                        c = (Campeonato) secaoAdapter.getItem(i);
                    } else {
                        c = campeonatoList.get(i);
                    }
                }catch(Exception e){
                    Log.d(TAG,"Falha click campeonato: "+i);
                    return;
                }
                // Everything after this uses AppGlobal and MainActivity, so this screen's work is
                // done.
                DialogCampeonatoActivity.this.finish();
                //Ao clicar no list view ele gravar  o ID do campeonato no aparele para ser usado nas buscas
                AppGlobal.getInstance().cp_atual = c.Id;
                if(MainActivity.getInstance().getSupportActionBar() != null)
                    MainActivity.getInstance().getSupportActionBar().setTitle(c.Nome);

                // Both values are persisted under the keys cp_atual and campeonatoMenu.
                Arquivo.gravarPreference(AppGlobal.getInstance(),"cp_atual", c.Id);
                Arquivo.gravarPreference(AppGlobal.getInstance(),"campeonatoMenu", c.Nome);

                ClassificadosFragment.newInstance().getTudoExterno();

                //##############################Aviso Tempo Real###################################
                //Aqui nessa seção verifica o Aviso do TempoReal
                if(c.TempoReal==0){
                    //Verifica se foi exibido a seção e somente enquanto for N exibe
                    if(Arquivo.obterPreference(AppGlobal.getInstance(),"aviso_temporeal"+c.Id,"N")=="N"){
                        // Shown only while the per-championship flag is still "N"; for id 7 the
                        // key is "aviso_temporeal7", and it is set to "S" right after.
                        exibeMsgInformacao(getString(R.string.aviso_temporeal),"Aviso");
                        Arquivo.gravarPreference(AppGlobal.getInstance(),"aviso_temporeal"+c.Id, "S");
                    }
                }
                //##############################Fim Aviso Tempo Real#######################################
            }
        });
        atualizarTela();
    }

    /**
     * Sections are built only while the adapter is empty, so a repeat call only notifies. With one
     * group the whole list goes under that caption; with more, each group gets its own section in
     * group order.
     */
    private void atualizarTela(){
        if(secaoAdapter.getCount() == 0) {
            if (groups.size() == 1) { //Caso tenha somente um grupo cria somente ele
                CampeonatoAdapter campeonatoAdapter = new CampeonatoAdapter(DialogCampeonatoActivity.this, campeonatoList);
                secaoAdapter.addSection(groups.get(0), campeonatoAdapter);
            } else { //Caso tenha mais de um grupo monta a Seção
                for (final String grupo : groups) {
                    List<Campeonato> gCampeonato = getCampeonatosByGroup(grupo);
                    CampeonatoAdapter campeonatoAdapter = new CampeonatoAdapter(DialogCampeonatoActivity.this, gCampeonato);
                    secaoAdapter.addSection(grupo, campeonatoAdapter);
                }
            }
            listView.setAdapter(secaoAdapter);
        }
        secaoAdapter.notifyDataSetChanged();
    }

    /**
     * Entries with a null Grupo form the null group's section.
     */
    private List<Campeonato> getCampeonatosByGroup(final String grupo){
        List<Campeonato> gCampeonato = new ArrayList<>();
        // Keeps the order of campeonatoList inside each section.
        for(Campeonato c : campeonatoList){
            if(c.Grupo == null ? grupo == null : c.Grupo.equals(grupo)){
                gCampeonato.add(c);
            }
        }
        return gCampeonato;
    }

    /**
     * Builds a dialog that cannot be cancelled on MainActivity's context with the DialogCampeonato
     * style, since this activity is already finishing when the notice is needed.
     */
    private void exibeMsgInformacao(final String msg, final String titulo){
        AlertDialog.Builder alerta = new AlertDialog.Builder(MainActivity.getInstance(),R.style.AppTheme_DialogCampeonato);
        alerta.setTitle(titulo);
        alerta.setMessage(msg);
        alerta.setCancelable(false);
        alerta.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = alerta.create();
        dialog.show();
    }

}
