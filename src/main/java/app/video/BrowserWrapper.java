package app.video;

import android.os.Bundle;

/**
 * The in-app browser as its extensions see it; its chrome's buttons send it actions too.
 */
public interface BrowserWrapper extends ChromeHost {
    /** The browsing session's data, sent along with the extensions' logged events. */
    Bundle getSessionData();

    /** The page shown. */
    String getUrl();
}
