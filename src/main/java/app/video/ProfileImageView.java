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
    public final TextView textView;

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textView = new TextView(context);
        addView(this.textView);
    }

    /** Empties the text. */
    public void clear() {
        this.textView.setText(null);
    }
}
