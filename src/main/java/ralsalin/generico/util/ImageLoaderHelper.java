/*
 * Lazily builds one coil ImageLoader from the application context and returns that same instance
 * on every later call.
 */
package ralsalin.generico.util;

import android.content.Context;

import coil.ImageLoader;

/**
 * One coil ImageLoader for the whole app.
 */
public class ImageLoaderHelper {

    private static ImageLoader imageLoader;

    /**
     * Synchronized so two racing first calls never build two loaders.
     */
    public static synchronized ImageLoader getImageLoader(Context context) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader.Builder(context.getApplicationContext()).build();
        }
        return imageLoader;
    }
}
