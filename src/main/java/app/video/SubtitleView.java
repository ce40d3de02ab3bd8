package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The line under a screen's title that says what the screen is for.
 */
public final class SubtitleView extends TextView {
    public SubtitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setSubtitle(String subtitle) {
        setText(subtitle);
    }
}
