/*
 * Names the carousel's pager type; both constructors pass straight through to ViewPager, which
 * adds nothing of its own.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the article carousel.
 */
public class BaseCarouselPager extends ViewPager {
    public BaseCarouselPager(Context context) {
        super(context);
    }

    public BaseCarouselPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
