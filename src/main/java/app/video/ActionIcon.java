package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon of the app's search bars.
 */
public class ActionIcon extends ImageView {
    public ActionIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
