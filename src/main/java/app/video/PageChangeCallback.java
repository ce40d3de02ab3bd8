package app.video;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the pages of a carousel pager as they scroll and settle.
 */
public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
}
