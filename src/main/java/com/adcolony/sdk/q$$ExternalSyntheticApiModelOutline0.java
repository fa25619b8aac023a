/*
 * Static helpers that each wrap a single Android API call: building an ExifInterface from a file
 * descriptor, building an InMemoryDexClassLoader from a buffer, or setting one field on bitmap
 * decode options or window layout parameters.
 */
package com.adcolony.sdk;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.view.WindowManager;

import dalvik.system.InMemoryDexClassLoader;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class q$$ExternalSyntheticApiModelOutline0 {
    /**
     * An IOException from reading the descriptor propagates to the caller.
     */
    public static ExifInterface m(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    /**
     * Class lookups delegate to the given parent loader first.
     */
    public static InMemoryDexClassLoader m(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static void m() {
    }

    /**
     * Takes effect only when these options are later passed to a decode call.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Expects one of the LayoutParams LAYOUT_IN_DISPLAY_CUTOUT_MODE constants.
     */
    public static void m(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
