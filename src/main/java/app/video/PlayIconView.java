package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The play icon a video plugin lays over the player.
 */
public class PlayIconView extends ImageView {
    public PlayIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
