/*
 * Declares the gl2jni native entry points for setup, GL lifecycle, screen size, rendering and
 * touch input.
 */
package com.caldevel.gl2jni;

import android.util.Log;

public class GL2JNILib {
	private static final String TAG = "libgl2jni";

    static {
        // Runs once at class initialization, so the native methods link before any first call.
        System.loadLibrary("gl2jni");
    }

    public static native void setSoundManager(SoundManager sm);

    public static native void initAPK(String apkPath);

    public static native void initGL();

    public static native void uninitGL();

    public static native void sizeGLScreen(int w, int h);

    public static native void render();

    public static native void onTouchEvent(int action, float[] x, float[] y);

    // Called from native code
    private static void playBackgroundMusic() {
        Log.i(TAG, "JNI callback: playBackgroundMusic");
    }
}
