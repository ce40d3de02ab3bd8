/*
 * Delegates each click to whatever listener target holds at click time, so that listener can be
 * set or replaced later. A null listener makes the click do nothing.
 */
package app.video;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickListenerHolder target;
    public ForwardingClickListener(ClickListenerHolder target) {
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        View.OnClickListener listener = target.onClickListener;
        if (listener != null)
            listener.onClick(v);
    }
}
