package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The browser's event banner: the status icon and text in one tappable row.
 */
public class BannerContainer extends LinearLayout {
    public BannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
