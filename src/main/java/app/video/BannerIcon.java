package app.video;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The icon of the browser's event banner, tinted to the banner's colour.
 */
public class BannerIcon extends ImageView {
    public BannerIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintList(ColorStateList tint) {
        setImageTintList(tint);
    }
}
