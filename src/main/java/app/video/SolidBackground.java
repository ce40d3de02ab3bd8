/*
 * A ColorDrawable filled with one colour, made only through create because the constructor is
 * private.
 */
package app.video;

import android.graphics.drawable.ColorDrawable;

/**
 * A background of one colour.
 */
public final class SolidBackground extends ColorDrawable {
    private SolidBackground(int color) {
        super(color);
    }

    public static SolidBackground create(int color) {
        return new SolidBackground(color);
    }
}
