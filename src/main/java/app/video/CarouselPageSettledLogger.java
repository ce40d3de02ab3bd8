/*
 * When the first page selection arrives, it writes to preferences the page index given at
 * construction, plus one. The key used depends on the fragment's useAlternateKeys flag.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselPageSettledLogger implements PageChangeCallback {
    public final InstantArticlesCarouselDialogFragment fragment;
    public boolean logged;
    public final int pageIndex;

    public CarouselPageSettledLogger(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, int i) {
        this.fragment = instantArticlesCarouselDialogFragment;
        this.pageIndex = i;
        this.logged = false;
    }

    public final void onPageSelected(int i) {
        if (!this.logged) {
            PreferencesEditor edit = this.fragment.preferences.edit();
            ConfigKey configKey = CarouselPrefKeys.SETTLED_PAGE;
            if (this.fragment.useAlternateKeys) {
                configKey = CarouselPrefKeys.SETTLED_PAGE_ALTERNATE;
            }
            // Stored one-based, so pageIndex 2 is written as 3; the selected index passed in is
            // ignored.
            edit.putInt(configKey, this.pageIndex + 1);
            edit.commit();
            // Later selections do nothing, so the value is committed at most once per instance.
            this.logged = true;
        }
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageScrollStateChanged(int i) {
    }
}
