package app.video;

import android.os.Bundle;

/**
 * Sends the session's optional bundle (transaction 28).
 */
public final class SessionCallback extends BrowserLiteCallbacker {
    public final Bundle extras;

    public SessionCallback(Bundle extras) {
        this.extras = extras;
    }
}
