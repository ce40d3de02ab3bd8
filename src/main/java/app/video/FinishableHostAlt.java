package app.video;

import android.os.Bundle;
import android.view.View;

/**
 * A payments hub page that can be finished or reloaded, and that hosts the PIN and fingerprint
 * settings. The page itself says how it loads; its error view is hidden before a reload
 * (ReloadClickListener).
 */
public abstract class FinishableHostAlt extends BaseFragment {
    public View errorView;

    /** Loads the page again with the given extras. */
    protected abstract void load(Bundle extras);

    public static void reload(FinishableHostAlt host, Bundle extras) {
        host.load(extras);
    }
}
