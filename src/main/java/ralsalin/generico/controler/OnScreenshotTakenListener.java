/*
 * Receives a captured Bitmap, or a message saying why capture failed.
 */
package ralsalin.generico.controler;

import android.graphics.Bitmap;

public interface OnScreenshotTakenListener {
    void onScreenshotTaken(Bitmap screenshot);

    void onScreenshotFailed(String errorCause);
}
