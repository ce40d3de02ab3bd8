/*
 * Stacks a full-width indicator view above a ViewPager in one vertical column, with the pager
 * taking the remaining height.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The sticker keyboard's pages, one per tab, under the tab indicator.
 */
public class StickerTabbedPager extends LinearLayout {
    public final View indicatorView;
    public final ViewPager pager;
    public PagerAdapter adapter;

    public StickerTabbedPager(Context context) {
        super(context);
        setOrientation(VERTICAL);
        indicatorView = new View(context);
        addView(indicatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        // A height of 0 with weight 1 makes the pager fill whatever height the indicator leaves.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }
}
