/*
 * Shows one full-screen image button holding the large image whose file name is the config
 * parameter arquivo_img_grande_ plus the build flavor, read from internal storage; a tap finishes
 * the activity.
 */
package ralsalin.generico.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ralsalin.generico.controler.AppGlobal;
import ralsalin.genericolib.databinding.ActivityBannerGrandeBinding;

import java.io.File;

/**
 * The large banner shown on leaving a match: the group's large image from the files folder. A tap
 * closes it.
 */
public class BannerGrandeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the views inflated next take its
        // colours.
        setTheme(AppGlobal.getInstance().getThemaAtual());
        super.onCreate(savedInstanceState);
        ActivityBannerGrandeBinding binding = ActivityBannerGrandeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String arquivoImgGrande = AppGlobal.getInstance().getValueParam("arquivo_img_grande_" + AppGlobal.getInstance().getAppGrupo());
        File arquivo = new File(getFilesDir(), arquivoImgGrande);
        // getValueParam gives "" when the config is not loaded or lacks the key, and a file that
        // is not there leaves the button as the layout made it.
        if (!arquivoImgGrande.isEmpty() && arquivo.exists()) {
            binding.imageButton.setImageURI(Uri.fromFile(arquivo));
        }
        binding.imageButton.setOnClickListener(view -> finish());
    }
}
