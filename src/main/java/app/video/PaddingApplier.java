package app.video;

import android.view.View;

/**
 * Sets a block view's padding from its layout.
 */
public interface PaddingApplier {
    void applyPadding(View view, ElementSource element);
}
