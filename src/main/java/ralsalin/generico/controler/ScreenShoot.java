package ralsalin.generico.controler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Draws a view into a Bitmap for sharing, and stores it as a JPEG in the app's storage.
 */
public class ScreenShoot {

    private static final String TAG = "ScreenShoot";

    public void snap(Activity activity, View view, OnScreenshotTakenListener listener) {
        if (view == null) {
            listener.onScreenshotFailed("Nenhuma tela para capturar");
            return;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            listener.onScreenshotFailed("A tela ainda não tem tamanho");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onScreenshotTaken(bitmap);
    }

    /**
     * Returns the path of the JPEG written, or null when it could not be written.
     */
    public static String storeScreenshot(Bitmap bitmap, String nome) {
        File arquivo = new File(AppGlobal.getInstance().getFilesDir(), nome);
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return arquivo.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "Falha ao gravar " + nome, e);
            return null;
        }
    }
}
