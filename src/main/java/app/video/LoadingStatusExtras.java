/*
 * Builds browser intent extras for a custom loading screen. buildExtras returns null unless an
 * overlay processor is set and at least one URI is present. Otherwise the bundle holds the enable
 * flag, two image paths taken from the overlay processor, and the loading text.
 */
package app.video;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.video.prefetch.image.util.ImagesBitmapFetcher;
import com.facebook.video.videohome.views.imagesoverlay.ImagesOverlayProcessor;

public final class LoadingStatusExtras {
    public Uri primaryUri;
    public Uri secondaryUri;
    public ImagesOverlayProcessor overlayProcessor;
    public String loadingText;
    public ImagesBitmapFetcher bitmapFetcher;

    public final Bundle buildExtras() {
        if (this.overlayProcessor != null) {
            // The URIs only gate the bundle; their values are not placed in it.
            if (this.primaryUri != null || this.secondaryUri != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("BrowserLiteIntent.EXTRA_IS_CUSTOM_LOADING_STATUS_ENABLED", true);
                bundle.putString("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_BACKGROUND_PATH", this.overlayProcessor.getFirstImagePath());
                bundle.putString("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_FOREGROUND_PATH", this.overlayProcessor.getSecondImagePath());
                // loadingText may be null and is stored as-is.
                bundle.putString("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_TEXT", this.loadingText);
                return bundle;
            }
        }
        return null;
    }
}
