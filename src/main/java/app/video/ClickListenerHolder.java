package app.video;

import android.view.View;

/**
 * Holds the click listener that ForwardingClickListener reads at click time.
 */
public final class ClickListenerHolder {
    public View.OnClickListener onClickListener;
}
