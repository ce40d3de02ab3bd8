/*
 * Runs when the carousel's nux popover is dismissed. It stops the indicator's animations and any
 * pending show request, then records in preferences how many times the popover has been shown and
 * when it was last shown.
 */
package app.video;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselNuxDismissListener implements AccessibilityActionListener {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final long lastShownTime;
    public final int shownCount;

    public CarouselNuxDismissListener(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, long j, int i) {
        this.fragment = instantArticlesCarouselDialogFragment;
        this.lastShownTime = j;
        this.shownCount = i;
    }

    public final boolean onDismiss(Popover popover) {
        this.fragment.indicatorView.cancelAnimations();
        this.fragment.indicatorView.removeCallbacks(this.fragment.showNuxRunnable);
        // Only dismissals more than 1000 ms after lastShownTime are counted. For example, shown at
        // 10000 and dismissed at 10500 gives 500, so nothing is stored.
        if (this.fragment.clock.now() - this.lastShownTime > 1000) {
            ConfigKey configKey;
            ConfigKey configKey2 = CarouselPrefKeys.NUX_COUNT;
            ConfigKey configKey3 = CarouselPrefKeys.NUX_LAST_SHOWN;
            // The alternate keys are switched as a pair, so the count and the time always land
            // under the same key set.
            if (this.fragment.useAlternateKeys) {
                configKey2 = CarouselPrefKeys.NUX_COUNT_ALTERNATE;
                configKey = CarouselPrefKeys.NUX_LAST_SHOWN_ALTERNATE;
            } else {
                configKey = configKey3;
            }
            PreferencesEditor edit = this.fragment.preferences.edit();
            edit.putInt(configKey2, this.shownCount + 1);
            edit.putLong(configKey, this.lastShownTime);
            edit.commit();
        }
        return false;
    }
}
