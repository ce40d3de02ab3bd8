package app.video;

import android.os.Bundle;

/**
 * Sends a name and an optional bundle (transaction 41).
 */
public final class NamedBundleCallback extends BrowserLiteCallbacker {
    public String name;
    public Bundle extras;
}
