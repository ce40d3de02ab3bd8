package app.video;

import android.view.View;

/**
 * Sets a block view's spacing and background from its layout.
 */
public interface ExtendedApplier {
    void applyBackground(View view, ElementSource element);
}
