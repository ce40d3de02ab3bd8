package app.video;

import android.view.View;

/**
 * Holds the root view of a carousel call-to-action page.
 */
public final class CtaViewHolder {
    public final View root;

    public CtaViewHolder(View root) {
        this.root = root;
    }
}
