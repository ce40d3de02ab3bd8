/*
 * Sets the visibility of the carousel's page indicator and empty view from the adapter's page
 * count whenever it is notified as an action listener.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselIndicatorUpdater implements ToastActionListener {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselIndicatorUpdater(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        this.fragment = instantArticlesCarouselDialogFragment;
    }

    @Override
    public final void onAction() {
        if (this.fragment.viewPager == null || this.fragment.indicatorView == null) {
            return;
        }
        if (this.fragment.adapter.getCount() > 1) {
            this.fragment.indicatorView.setVisibility(0);
            this.fragment.emptyView.setVisibility(0);
            return;
        }
        // With one page or none the indicator becomes invisible. The empty view is hidden as well,
        // unless the fragment reports empty content, in which case it keeps its current
        // visibility.
        this.fragment.indicatorView.setVisibility(4);
        if (!InstantArticlesCarouselDialogFragment.hasEmptyContent(this.fragment)) {
            this.fragment.emptyView.setVisibility(4);
        }
    }
}
