/*
 * Shows one event in two swipeable tabs, plays and lineup, and decides which ads or promotional
 * images to show around them. onCreate builds both fragments from the launching Intent's extras
 * and wires them to a TabLayout. It then picks one of three bottom-strip cases: premium or annual
 * users see nothing, a per-group configured image replaces the AdMob banner, or the banner is
 * loaded. A full-screen interstitial, or BannerGrandeActivity when a large image is configured, is
 * shown on back press. That happens only if podeExibirAnuncioGrande allowed it at creation, using
 * timestamps kept in preferences. Static fields tituloPages, isJogoRolando and isSemAnuncio are
 * shared across instances and with SectionsPagerAdapter.
 */
package ralsalin.generico.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import ralsalin.generico.adapter.PagerAdapterFragment;
import ralsalin.generico.constants.Constantes;
import ralsalin.generico.controler.AppGlobal;
import ralsalin.generico.controler.OnScreenshotTakenListener;
import ralsalin.generico.controler.ScreenShoot;
import ralsalin.generico.fragment.EscalacaoFragment;
import ralsalin.generico.fragment.LancesFragment;
import ralsalin.generico.util.Arquivo;
import ralsalin.genericolib.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

public class EventoViewPage extends AppCompatActivity implements ActionBar.TabListener {

    private static String TAG = "EventoViewPage";

    /**
     * Filled in onCreate and read by SectionsPagerAdapter, so that adapter only works after an
     * onCreate has run; index 0 is the plays title and index 1 the lineup title.
     */
    private static String[] tituloPages ;
    private AppCompatImageView fabShareLance;
    /**
     * Read only by podeExibirAnuncioGrande to choose between the two ad interval limits; nothing
     * in this class assigns it.
     */
    public static boolean isJogoRolando = false;
    private Fragment fragmentLances, fragmentEscalacao ;
    private Bundle bundle;
    /**
     * True for premium or annual users; recomputed on every onCreate and, being static, shared by
     * all instances.
     */
    private static boolean isSemAnuncio =false;
    /**
     * Name of the large image file configured for the app group; an empty value means the
     * interstitial path is used instead.
     */
    private String arquivoImgGrande="";
    /**
     * Decided once in onCreate, so a back press uses the timing result from when the activity was
     * created, not from the moment of the press.
     */
    private boolean mPodeExibirAnuncioGrande;
    /**
     * Null until the asynchronous load succeeds, and reset to null after dismissal or failure, so
     * a loaded ad is shown at most once.
     */
    private InterstitialAd interstitial;

    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be applied before setContentView so the layout inflates with it.
        int themaAtual = AppGlobal.getInstance().getThemaAtual();
        setTheme( themaAtual);

        Log.d(TAG, "create evento view page");
        setContentView(R.layout.activity_evento_view_page);
        // Title order must match the addFragment calls below: position 0 is plays, position 1 is
        // lineup.
        tituloPages = new String[]{getString(R.string.tab_lances), getString(R.string.tab_escalacao)};
        mViewPager = findViewById(R.id.pager);
        fabShareLance = findViewById(R.id.fabShareLance);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Position 0 hides the share button and any other position shows it.
                if (i == 0) {
                    fabShareLance.setVisibility(View.GONE);
                    Log.d(TAG, "pagina pagex lances1");
                } else {
                    fabShareLance.setVisibility(View.VISIBLE);
                    Log.d(TAG, "pagina pagex lances2");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The same extras object is handed to both fragments as arguments.
        bundle = getIntent().getExtras();
        PagerAdapterFragment adapter = new PagerAdapterFragment(getSupportFragmentManager());

        fragmentLances = new LancesFragment();
        // If a fragment already has arguments, the extras are merged into them rather than
        // replacing them.
        if (fragmentLances.getArguments() == null)
            fragmentLances.setArguments(bundle);
        else {
            fragmentLances.getArguments().putAll(bundle);
        }
        adapter.addFragment(fragmentLances, tituloPages[0]);

        fragmentEscalacao = new EscalacaoFragment();
        if (fragmentEscalacao.getArguments() == null)
            fragmentEscalacao.setArguments(bundle);
        else {
            fragmentEscalacao.getArguments().putAll(bundle);
        }
        adapter.addFragment(fragmentEscalacao, tituloPages[1]);

        mViewPager.setAdapter(adapter);

        // ViewPager does not call onPageSelected for the initial page 0, so the button is hidden
        // here explicitly.
        fabShareLance.setVisibility(View.GONE);

        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        fabShareLance.setOnClickListener(view -> takeScreen());

        // Config keys are the base name plus the app group; for group "A" the lookups are
        // "arquivo_img_lance_A" and "arquivo_img_grande_A".
        String grupoEvento = AppGlobal.getInstance().getAppGrupo();
        String chave = "arquivo_img_lance_" + grupoEvento;
        String arquivoImgLance = AppGlobal.getInstance().getValueParam(chave);
        chave = "arquivo_img_grande_" + grupoEvento;
        arquivoImgGrande = AppGlobal.getInstance().getValueParam(chave);
        ImageView imgExtraLance = findViewById(R.id.imgExtraLance);
        ImageView imgImpressao = findViewById(R.id.imgImpressao);

        // By this point chave has been reassigned and holds the large-image key, not the
        // plays-image key.
        Log.d(TAG, "ConfigParam chave " + chave);
        Log.d(TAG, "arquivo grande " + arquivoImgGrande);
        Log.d(TAG, "arquivo lance " + arquivoImgLance);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = null;
        AdView mAdView = findViewById(ralsalin.generico.R.id.adView);

        isSemAnuncio = AppGlobal.getInstance().getPremium() || AppGlobal.getInstance().getAnual();
        mPodeExibirAnuncioGrande = podeExibirAnuncioGrande();

        //O interstitial so e carregado quando nao ha imagem grande configurada para o grupo
        if (!isSemAnuncio && mPodeExibirAnuncioGrande && arquivoImgGrande.isEmpty()) {
            // Loading is asynchronous: if the user presses back before onAdLoaded runs,
            // interstitial is still null and no ad appears.
            InterstitialAd.load(this,getString(ralsalin.generico.R.string.ADMOB_GRANDE), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The interstitial reference will be null until
                            // an ad is loaded.
                            interstitial = interstitialAd;
                            Log.i(TAG, "Adx onAdLoaded");
                            interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Adx was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Adx dismissed fullscreen content.");
                                    interstitial = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Adx failed to show fullscreen content.");
                                    interstitial = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Adx recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Adx showed fullscreen content.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            interstitial = null;
                        }
                    });
        }

            // These three cases are exclusive: premium hides the bottom strip, a configured plays
            // image replaces the banner, and otherwise the AdMob banner is loaded.
            if (isSemAnuncio) {
                //premium nao tem banner!
                mAdView.setVisibility(View.GONE);
                imgExtraLance.setVisibility(View.GONE);
                imgImpressao.setVisibility(View.GONE);
            } else if (!arquivoImgLance.isEmpty()) {
                // The click target comes from a per-group key alongside the image name.
                String url = AppGlobal.getInstance().getValueParam("url_click_img_lance_" + grupoEvento);
                mAdView.setVisibility(View.GONE);
                imgExtraLance.setVisibility(View.VISIBLE);
                File arquivo = new File(getFilesDir(), arquivoImgLance);
                // The image is only set when the file already exists in getFilesDir(). Otherwise a
                // download is requested and the view stays without that image for this onCreate.
                if (!arquivo.exists()) {
                    String url_final = Constantes.URL_IMAGE + "/" + arquivoImgLance;
                    AppGlobal.getInstance().httpDownloadImage(url_final, arquivoImgLance);
                } else {
                    try {
                        // Any name containing ".gif" is decoded as an animated GifDrawable;
                        // "promo.gif" is animated, while "promo.png" goes through setImageURI.
                        if (arquivoImgLance.contains(".gif")) {
                            GifDrawable gif = new GifDrawable(arquivo);
                            imgExtraLance.setImageDrawable(gif);
                        } else
                            imgExtraLance.setImageURI(Uri.fromFile(arquivo));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String grupoEventoImgLance = AppGlobal.getInstance().getValueParam("grupo_extra_lance");
                // The view event is recorded on every creation in this case, even when the file
                // was not yet present and nothing was drawn.
                AppGlobal.getInstance().saveEvent("img_lance_view", "img_lance_view", grupoEventoImgLance, "view banner lance");

                imgExtraLance.setOnClickListener(view -> {
                    AppGlobal.getInstance().saveEvent("img_lance_click", "img_lance_click", grupoEventoImgLance, "click banner lance");
                    Log.d("BannerImgLance", "url: " + url);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                });
            } else {
                mAdView.setVisibility(View.VISIBLE);
                mAdView.loadAd(adRequest);
            }

        // Premium or annual users never see the large image: no impression, no download.
        if (!isSemAnuncio && !arquivoImgGrande.isEmpty()) {

            // The impression tag URL from config is loaded straight into imgImpressao; an empty
            // value leaves that view as it was.
            String urlDest = AppGlobal.getInstance().getValueParam("url_impressaotag");
            if (!urlDest.isEmpty()) {
                imgImpressao.setVisibility(View.VISIBLE);
                imgImpressao.setImageURI(Uri.parse(urlDest));
            }

            // The large image is not displayed here; it is only downloaded when missing from
            // getFilesDir().
            File arquivo = new File(getFilesDir(), arquivoImgGrande);

            if (!arquivo.exists()) {
                String url_final = Constantes.URL_IMAGE + "/" + arquivoImgGrande;
                AppGlobal.getInstance().httpDownloadImage(url_final, arquivoImgGrande);
            }
        }
    }

    /**
     * Captures the fragment on the current page, stores the bitmap as a JPEG, shares it and
     * records an analytics event. For page 1 the file is named "menuEscalacao1.jpg" and the event
     * is "takeScreenEscalacao1".
     */
    private void takeScreen() {

        final Fragment fragment;
        final String tela;

        if (mViewPager.getCurrentItem() == 0) {
            fragment = fragmentLances;
            tela = "Lance1";
        }
        else {
            fragment = fragmentEscalacao;
            tela = "Escalacao1";
        }

        // Uses the root view of the fragment instance created in onCreate for the chosen page.
        final View view = fragment.getView();
        new ScreenShoot().snap(this, view, new OnScreenshotTakenListener() {
            @Override
            public void onScreenshotTaken(Bitmap screenshot) {
                String path = ScreenShoot.storeScreenshot(screenshot, String.format("menu%s.jpg",tela));
                AppGlobal.getInstance().shareScreen(path);
                AppGlobal.getInstance().saveEvent("takeScreen" + tela, "takeScreen"+ tela, "takeScreen", "");


            }

            @Override
            public void onScreenshotFailed(String errorCause) {
                Log.e("Screenshot", errorCause);
            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.evento_view_page, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Moves the pager to the page matching the selected ActionBar tab position.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    /**
     * Creates a new fragment for each position: 0 gives LancesFragment, 1 gives EscalacaoFragment,
     * and any other position gives null. Each gets the activity's extras as arguments, and the
     * count and titles come from tituloPages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new LancesFragment();
                    break;
                case 1:
                    fragment = new EscalacaoFragment();
                    break;
                default:
                    return null;
            }

            fragment.setArguments(bundle);
            return fragment;

        }

        @Override
        public int getCount() {
            // Depends on tituloPages having been set by onCreate.
            return tituloPages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Locale l = Locale.getDefault();
            // Titles are uppercased with the device's default locale.
            return tituloPages[position].toUpperCase(l);
        }
    }

    /**
     * Gates the large ad using two preferences. segunda_vez must be above 1; if long_ultvez is 0
     * (never shown) the ad is allowed, and otherwise the elapsed whole minutes must exceed the
     * interval. With a 5-minute limit, 5 min 50 s truncates to 5, and 5 <= 5 blocks; 6 minutes
     * allows it.
     */
    private boolean podeExibirAnuncioGrande() {

        Date agora = new Date();
        long longVez = (long) Arquivo.obterPreference(this, "long_ultvez", 0L);
        // The preference is read as an Integer and widened to long; a missing key yields the
        // default 1.
        long int_segunda_vez = (Integer) Arquivo.obterPreference(this, "segunda_vez", 1);

        // Values of 1 or less, including the default when the key is absent, block the large ad.
        if (int_segunda_vez <= 1) return false;

        if (longVez != 0) {
            Date data = new Date(longVez);
            long millis = agora.getTime() - data.getTime();
            long minutosDepoisUltimaVez = TimeUnit.MILLISECONDS.toMinutes(millis);

            if (isJogoRolando) {
                //Verificar intervalo de tempo para um evento com jogo
                if (minutosDepoisUltimaVez <= AppGlobal.getInstance().getIntervaloAnuncioMinutoComJogo())
                    return false;
            } else {
                //Verificar intervalo para um evento que nao tem jogo acontecendo
                if (minutosDepoisUltimaVez <= AppGlobal.getInstance().getIntervaloAnuncioMinuto()) return false;
            }
        }
        Log.d(TAG, "pode exibir anúncio");
        return true;
    }

    private void exibirAnuncioGrande() {

        // Reuses the decision made in onCreate.
        if (!mPodeExibirAnuncioGrande) return;

        // The timestamp is written only when something is actually shown.
        Date agora = new Date();

        if (isSemAnuncio) return;

        //exibir o banner grande
        if (arquivoImgGrande.isEmpty()) {
            //criterio para exibir anuncio grande
            if (interstitial != null) {
                // The ad is shown with MainActivity.getInstance() as the host activity, not this
                // activity.
                interstitial.show(MainActivity.getInstance());
                // Storing the show time restarts the interval checked by podeExibirAnuncioGrande.
                Arquivo.gravarPreference(this, "long_ultvez", agora.getTime());
            }
        } else {
            // With a large image configured, BannerGrandeActivity is opened instead of the
            // interstitial, and the timestamp is updated the same way.
            startActivity(new Intent(this, BannerGrandeActivity.class));
            Arquivo.gravarPreference(this, "long_ultvez", agora.getTime());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "destroy");
        // Clears the plays and lineup data held in AppGlobal when this screen goes away.
        AppGlobal.getInstance().setLances(null);
        AppGlobal.getInstance().setEscalacaoJogo(null);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, then the interstitial or BannerGrandeActivity is
        // launched over whatever screen comes next.
        super.onBackPressed();
        Log.d(TAG, "onBackPressed");
        exibirAnuncioGrande();
    }
}
