/*
 * Advances the carousel one page when the right chevron is tapped.
 */
package app.video;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class RightChevronClickListener implements View.OnClickListener {
    public final ChevronHeaderView header;

    public RightChevronClickListener(ChevronHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        ChevronHeaderView header = this.header;
        // Refreshes currentPage from the pager first, so the target is the live item plus one,
        // tagged with a fixed source label for logging.
        header.currentPage = ((ViewPager) header.pagerHolder.viewPager).getCurrentItem();
        ChevronHeaderView header2 = this.header;
        ChevronHeaderView.navigateToPage(header2, header2.currentPage + 1, "right_header_cheveron_clicked");
    }
}
