package app.video;

import android.net.Uri;

/**
 * Questions about uris.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** Whether the uri names something on this device (a file, content, asset or resource). */
    public static boolean isLocalUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "asset".equals(scheme)
                || "res".equals(scheme) || "android.resource".equals(scheme);
    }
}
