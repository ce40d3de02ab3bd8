package app.video;

import android.util.Log;

/**
 * Loads a native library by its short name. A library missing from this build (no .so shipped)
 * is logged; its native methods then throw UnsatisfiedLinkError when called.
 */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.w("NativeLibraryLoader", "Native library not available: " + name);
            return false;
        }
    }
}
