/*
 * Keeps the carousel's swipe tracking in step when the pager's adapter data changes, then passes
 * the change on to the fragment's action listeners. When the fragment has flagged a pending
 * update, the page the pager now shows becomes the swipe listener's current page. Later
 * scroll-state checks therefore do not mistake the data change for a swipe.
 */
package app.video;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

import java.util.Set;

public final class CarouselDataSetObserver extends DataSetObserver {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselDataSetObserver(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        this.fragment = instantArticlesCarouselDialogFragment;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        if (this.fragment.pendingUpdate) {
            int currentItem = ((ViewPager) this.fragment.viewPager).getCurrentItem();
            CarouselPageSwipeListener.markSwipe(this.fragment.swipeListener, this.fragment.swipeListener.currentPage, currentItem, false);
            CarouselPageSwipeListener carouselPageSwipeListener = this.fragment.swipeListener;
            CarouselHost cardAt = carouselPageSwipeListener.adapter.getCardAt(currentItem);
            if (cardAt != null) {
                cardAt.onStop();
            }
            carouselPageSwipeListener.currentPage = currentItem;
            this.fragment.pendingUpdate = false;
        }
        // Runs on every change, pending or not, so each registered listener can refresh its view.
        for (ToastActionListener listener : (Set<ToastActionListener>) this.fragment.actionListeners) {
            listener.onAction();
        }
    }
}
