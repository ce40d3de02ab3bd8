package app.video;

import androidx.fragment.app.Fragment;

/**
 * Registers a screen's colour-scheme updater; with applyNow the scheme's colours go on at once.
 */
public final class ReceiptBackPressRegistrar {
    public void register(Fragment owner, ColorSchemeUpdater updater, boolean applyNow) {
        if (applyNow) {
            updater.updateColors();
        }
    }
}
