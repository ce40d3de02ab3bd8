/*
 * Posts itself to the main-thread handler: start() restarts the delay and stop() cancels it. run()
 * moves the pager, reached through the page's listener, forward one page with animation.
 */
package app.video;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.facebook.richdocument.view.carousel.PageableFragment;

/**
 * Moves the carousel on to the next page once a page has been shown for delayMs.
 */
public final class AutoAdvanceTimer implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final PageableFragment page;
    public final long delayMs;

    public AutoAdvanceTimer(PageableFragment page, long delayMs) {
        this.page = page;
        this.delayMs = delayMs;
    }

    public void start() {
        // Removing first clears any run already waiting, so a second start() restarts the delay
        // instead of queuing two advances.
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, this.delayMs);
    }

    public void stop() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        CarouselPageLocator locator = this.page.listener;
        if (locator != null && locator.viewPager != null) {
            ViewPager pager = locator.viewPager;
            // On the last page nothing happens: with 5 pages and item 4, the check 4 + 1 < 5
            // fails.
            if (pager.getAdapter() != null && pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        }
    }
}
