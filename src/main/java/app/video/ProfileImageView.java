package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A container for a profile picture and what is shown beside it: a block's text sits in its one
 * text view.
 */
public class ProfileImageView extends FrameLayout {
    public final TextView label;

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = new TextView(context);
        addView(this.label);
    }

    /** Empties the text. */
    public void reset() {
        this.label.setText(null);
    }
}
