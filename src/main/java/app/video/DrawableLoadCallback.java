/*
 * Applies a loaded Drawable to the host's image holder and fades it in with argument 200 unless
 * the host has fading disabled; null results and failures change nothing.
 */
package app.video;

import android.graphics.drawable.Drawable;

public final class DrawableLoadCallback implements ResultCallback {
    public final ImageBlockView host;

    public DrawableLoadCallback(final ImageBlockView host) {
        this.host = host;
    }

    @Override
    public final void onResult(final Object o) {
        // The host must also be a DraweeViewHolder at runtime, or the casts below throw
        // ClassCastException.
        final Drawable drawable = (Drawable)o;
        if(drawable != null) {
            ((DraweeViewHolder)host).getImageHolder().setDrawable(drawable);
            if (!host.fadeDisabled) {
                ((DraweeViewHolder)host).getImageHolder().fader.fadeIn(200);
            }
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
    }
}
