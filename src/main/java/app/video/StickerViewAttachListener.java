/*
 * Keeps a keyboard listener in the keyboard view's attachListeners only while the observed view is
 * attached to a window. An attach adds the listener and a detach removes it, so registration
 * follows the view's attachment.
 */
package app.video;

import android.view.View;

public final class StickerViewAttachListener implements View.OnAttachStateChangeListener {

    public final StickerKeyboardView host;
    public final StickerKeyboardListener listener;

    public StickerViewAttachListener(final StickerKeyboardView host, final StickerKeyboardListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        this.host.attachListeners.add(this.listener);
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        this.host.attachListeners.remove(this.listener);
    }
}
