package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of images on a page-like call to action, declared in its layout.
 */
public class PageCtaImagesView extends LinearLayout {
    public PageCtaImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
