/*
 * Wraps a ClickHandler so it can be used as Android's View.OnClickListener, forwarding each
 * clicked view to that handler.
 */
package app.video;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final ClickHandler clickListener;

    public ClickListenerAdapter(final ClickHandler clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        this.clickListener.onClick(view);
    }
}
