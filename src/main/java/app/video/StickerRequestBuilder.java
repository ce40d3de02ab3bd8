/*
 * A mutable builder for StickerImageRequestOptions, with public fields for background color, focus
 * point and progressive rendering. build() copies the current values into a new options object.
 * The defaults are background -1, focus at (0.5, 0.5) and progressive off.
 */
package app.video;

import android.graphics.PointF;

public final class StickerRequestBuilder extends BaseImageRequestOptionsBuilder {
    /**
     * Every builder starts out referencing this one shared PointF, so changing its x or y in place
     * changes the default for all builders.
     */
    public static final PointF DEFAULT_FOCUS_POINT = new PointF(0.5F, 0.5F);
    public int backgroundColor = -1;
    public PointF focusPoint = DEFAULT_FOCUS_POINT;
    public boolean progressiveEnabled;


    @Override
    public final BaseImageRequestOptions build() {
        return new StickerImageRequestOptions(this);
    }

    @Override
    public final BaseImageRequestOptionsBuilder setRotationEnabled(boolean enabled) {
        super.setRotationEnabled(enabled);
        return this;
    }

    @Override
    public final BaseImageRequestOptionsBuilder setResizeEnabled(boolean enabled) {
        super.setResizeEnabled(enabled);
        return this;
    }

    @Override
    public final BaseImageRequestOptionsBuilder setFlipEnabled(boolean enabled) {
        super.setFlipEnabled(enabled);
        return this;
    }

    /**
     * A void form of the base setter, used by StickerUriFactory where no return value is needed.
     */
    public final void enableRotation(boolean enabled) {
        super.setRotationEnabled(enabled);
    }

    public final void enableFlip(boolean enabled) {
        super.setFlipEnabled(enabled);
    }
}
