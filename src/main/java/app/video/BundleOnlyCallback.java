/*
 * Keeps the bundle given at construction in a final field; it may be null.
 */
package app.video;

import android.os.Bundle;

/**
 * Sends an optional bundle (transaction 29).
 */
public final class BundleOnlyCallback extends BrowserLiteCallbacker {
    public final Bundle extras;

    public BundleOnlyCallback(Bundle extras) {
        this.extras = extras;
    }
}
