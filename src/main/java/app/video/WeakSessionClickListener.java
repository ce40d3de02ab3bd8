/*
 * Hides the controls for a Litho component context on click. The context is held only weakly, so
 * this listener never keeps it from being collected.
 */
package app.video;

import android.view.View;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;

public final class WeakSessionClickListener implements View.OnClickListener {
    private final WeakReference contextRef;

    public WeakSessionClickListener(final ComponentContext c) {
        super();
        this.contextRef = new WeakReference(c);
    }

    @Override
    public final void onClick(final View v) {
        // If the context has been collected, the click is ignored.
        if (this.contextRef.get() != null) {
            ControlsVisibility.setVisible((ComponentContext) this.contextRef.get(), false);
        }
    }
}
