/*
 * Backs the carousel pager with a list of CarouselPageEntry objects, one per card. addCard inserts
 * a new card at a position. When an equal card is already present, it instead merges the new
 * card's opening details into the existing card's arguments and moves the existing entry to that
 * position. Each change calls notifyDataSetChanged so the pager and its observers refresh.
 */
package app.video;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class CarouselPagerAdapter extends FragmentPagerAdapterBase implements BlockProvider {
    public final List cards = new ArrayList();
    public ErrorReporter3 logger;

    public CarouselPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.logger = ErrorReporterProvider.get(ServiceLocator.get(context));
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    /**
     * Finds the entry whose card is the same object as item. -2 is PagerAdapter.POSITION_NONE,
     * which tells the pager the item is gone.
     */
    public int getItemPosition(Object item) {
        for (int i = 0; i < this.cards.size(); i++) {
            if (((CarouselPageEntry) this.cards.get(i)).card == item) {
                return i;
            }
        }
        return -2;
    }

    public Fragment getItem(int index) {
        return ((CarouselPageEntry) this.cards.get(index)).card.getFragment();
    }

    /**
     * Any index outside 0..size-1 returns null, which callers rely on at either end of the
     * carousel.
     */
    public final CarouselHost getCardAt(int i) {
        if (i < 0 || i >= this.cards.size()) {
            return null;
        }
        return ((CarouselPageEntry) this.cards.get(i)).card;
    }

    public final void addCard(CarouselHost carouselHost, int i) {
        if (carouselHost != null) {
            Bundle arguments;
            Fragment fragment;
            CarouselPageEntry carouselPageEntry = new CarouselPageEntry(carouselHost);
            // Equality goes through CarouselPageEntry.equals, so a card with the same fragment or
            // the same name counts as already present.
            if (this.cards.contains(carouselPageEntry)) {
                Fragment fragment2;
                int indexOf = this.cards.indexOf(carouselPageEntry);
                CarouselHost cardAt = getCardAt(indexOf);
                if (carouselHost != null) {
                    fragment2 = carouselHost.getFragment();
                } else {
                    fragment2 = null;
                }
                if (cardAt != null) {
                    fragment = cardAt.getFragment();
                } else {
                    fragment = null;
                }
                if (fragment != null) {
                    arguments = fragment.getArguments();
                } else {
                    arguments = null;
                }
                // The existing card keeps its own fragment. It stops logging an open link on
                // settle and takes over any referrer, open action and document-chain values that
                // the new card supplies non-empty.
                if (!(cardAt == null || carouselHost == null || fragment2 == null || fragment == null || arguments == null)) {
                    arguments.putBoolean("extra_instant_articles_can_log_open_link_on_settle", false);
                    arguments = fragment2.getArguments();
                    if (arguments != null) {
                        String string = arguments.getString("extra_instant_articles_referrer");
                        if (!StringUtil.isNullOrEmpty(string)) {
                            fragment.getArguments().putString("extra_instant_articles_referrer", string);
                        }
                        string = arguments.getString("open_action");
                        if (!StringUtil.isNullOrEmpty(string)) {
                            fragment.getArguments().putString("open_action", string);
                        }
                        string = arguments.getString("click_source_document_chaining_id");
                        if (!StringUtil.isNullOrEmpty(string)) {
                            fragment.getArguments().putString("click_source_document_chaining_id", string);
                            // The depth is copied only together with a chaining id, and defaults
                            // to -1 when the new arguments lack it.
                            fragment.getArguments().putInt("click_source_document_depth", arguments.getInt("click_source_document_depth", -1));
                        }
                    }
                }
                // Both the old index and the target must be in range, with the target checked
                // against the size before removal. For example, cards A,B,C with B re-added at 0
                // become B,A,C, and with B re-added at 3 become A,C,B.
                if (indexOf >= 0 && indexOf < this.cards.size() && i >= 0 && i <= this.cards.size()) {
                    carouselPageEntry = (CarouselPageEntry) this.cards.remove(indexOf);
                    if (i >= this.cards.size()) {
                        this.cards.add(carouselPageEntry);
                    } else {
                        this.cards.add(i, carouselPageEntry);
                    }
                    notifyDataSetChanged();
                    return;
                }
                return;
            }
            // A new card needs 0 <= i <= size. The catch below covers only the notification, and
            // logs the index and count.
            this.cards.add(i, carouselPageEntry);
            try {
                notifyDataSetChanged();
            } catch (IndexOutOfBoundsException e) {
                this.logger.report(SoftError.create(StringUtils.formatTag("InstantArticlesCarouselPagerAdapter", "_addFragment"), StringUtils.concat("IndexOutOfBoundsException while adding at: ", i, " count=", getCount())).build());
            }
        }
    }
}
