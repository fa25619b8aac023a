/*
 * Main screen: applies the saved theme, builds the toolbar with a title from the campeonatoMenu
 * preference and a drawer toggle, and puts the version in the drawer header. On a first creation
 * it places a ClassificadosFragment in R.id.container. Drawer items start other activities and
 * then close the drawer. A static instance, set in onCreate and cleared in onDestroy, lets other
 * code reach the live activity, for example to call recriar after a theme change.
 */
package ralsalin.generico.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.fragment.ClassificadosFragment;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;
import ralsalin.genericolib.databinding.ActivityMainBinding;
import ralsalin.genericolib.databinding.AppBarMainBinding;
import ralsalin.genericolib.databinding.NavHeaderMainBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * The start: the current championship's standings, and a drawer that opens the championship
 * chooser, the theme chooser and the notice.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Last created MainActivity, or null after it is destroyed, so callers of getInstance must
     * check for null.
     */
    private static MainActivity instance;
    private ActivityMainBinding binding;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppGlobal.getInstance().getThemaAtual());
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The app bar layout is the drawer's first child, bound here to reach its toolbar.
        AppBarMainBinding appBar = AppBarMainBinding.bind(binding.drawerLayout.getChildAt(0));
        setSupportActionBar(appBar.toolbar);
        // Falls back to app_name when campeonatoMenu was never stored; the cast holds because a
        // String default makes obterPreference read a string.
        getSupportActionBar().setTitle((String) Arquivo.obterPreference(this, "campeonatoMenu", getString(R.string.app_name)));

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBar.toolbar,
                R.string.abrir_menu, R.string.fechar_menu);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState draws the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();

        NavHeaderMainBinding header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
        header.tvVersao.setText(AppGlobal.getInstance().getVersion());
        binding.navView.setNavigationItemSelectedListener(this);

        // On a recreate the fragment manager restores the fragment already in the container, so
        // only a first creation adds one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new ClassificadosFragment())
                    .commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_campeonatos) {
            startActivity(new Intent(this, DialogCampeonatoActivity.class));
        } else if (id == R.id.nav_tema) {
            startActivity(new Intent(this, ColorThemaActivity.class));
        } else if (id == R.id.nav_aviso) {
            startActivity(new Intent(this, AvisoActivity.class));
        }
        // The drawer closes for every item, including an id that none of the branches match.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true;
    }

    /** Rebuilds this screen, so a newly chosen theme shows. */
    public void recriar() {
        recreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer MainActivity that has already set instance from being cleared by
        // this older one.
        if (instance == this) instance = null;
    }
}
