package app.video;

import android.os.Bundle;

/**
 * Sends an optional bundle (transaction 31).
 */
public final class ViewportCallback2 extends BrowserLiteCallbacker {
    public Bundle extras;
}
