package app.video;

import android.net.Uri;

import com.google.common.base.Predicate;

/**
 * Lets web pages (http and https) load in the view; links to apps or other schemes do not.
 */
public final class DefaultClientFilter implements Predicate<Uri> {
    public static final DefaultClientFilter INSTANCE = new DefaultClientFilter();

    @Override
    public boolean apply(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
