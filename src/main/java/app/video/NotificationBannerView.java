/*
 * Clickable banner button that starts out invisible, since 4 is View.INVISIBLE, until the
 * controller shows it.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public final class NotificationBannerView extends BaseCtaButton {
    public NotificationBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        setVisibility(4);
    }
}
