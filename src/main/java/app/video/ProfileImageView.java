package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container for a profile picture and what is shown beside it.
 */
public class ProfileImageView extends FrameLayout {
    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
