package app.video;

import android.widget.CompoundButton;

/**
 * Holds the toggle that a sticker event turns on.
 */
public final class ToggleHost {
    public CompoundButton toggle;
}
