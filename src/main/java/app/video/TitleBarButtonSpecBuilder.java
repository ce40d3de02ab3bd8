package app.video;

import android.graphics.drawable.Drawable;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Builds a TitleBarButtonSpec; a new button is visible and enabled unless set otherwise.
 */
public final class TitleBarButtonSpecBuilder {
    public int index, buttonType, state, style, iconResId, textColor;
    public boolean visible = true, enabled = true;
    public String title, text;
    public Drawable iconDrawable;

    public TitleBarButtonSpec build() {
        return new TitleBarButtonSpec(this);
    }
}
