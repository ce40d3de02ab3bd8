/*
 * Immutable sticker image options that add a background color, a focus point and a progressive
 * flag to the base options, copied from a StickerRequestBuilder. equals, hashCode and toString
 * each fold in the base class's result, so the base fields take part in comparison, hashing and
 * printing alongside these three.
 */
package app.video;

import android.graphics.PointF;

import java.util.Locale;

public final class StickerImageRequestOptions extends BaseImageRequestOptions {
    public final int backgroundColor;
    public final PointF focusPoint;
    public final boolean progressiveEnabled;


    public StickerImageRequestOptions(StickerRequestBuilder builder) {
        super(builder);
        this.backgroundColor = builder.backgroundColor;
        this.focusPoint = builder.focusPoint;
        this.progressiveEnabled = builder.progressiveEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() is used rather than instanceof, so a subclass instance never equals this
        // type. super.equals must also pass before the fields here are compared.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        StickerImageRequestOptions stickerImageRequestOptions = (StickerImageRequestOptions) obj;
        if (this.backgroundColor != stickerImageRequestOptions.backgroundColor || this.focusPoint != stickerImageRequestOptions.focusPoint || this.progressiveEnabled != stickerImageRequestOptions.progressiveEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Focus coordinates are scaled before truncation so that fractions count. For example, the
        // default point (0.5, 0.5) adds 95 and 68.
        return ((super.hashCode() * 31 + this.backgroundColor + (int) (this.focusPoint.x * 191.0f) + (int) (this.focusPoint.y * 137.0f)) * 31) + (this.progressiveEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // A null Locale makes String.format apply no localization, so the floats print with a dot
        // separator. %x prints the color in hex; the default of -1, for example, prints as
        // ffffffff.
        return String.format((Locale) null, "%x %f %f %b %s", Integer.valueOf(this.backgroundColor), Float.valueOf(this.focusPoint.x), Float.valueOf(this.focusPoint.y), Boolean.valueOf(this.progressiveEnabled), super.toString());
    }
}
