package app.video;

import android.view.View;

/**
 * Makes the banners that show a view for a while.
 */
public final class BannerDialogFactory {
    public BannerDialogFactory(InjectorContext context) {
    }

    /** A banner of the view that hides itself durationMs after it is shown. */
    public final BannerDialog create(View view, long durationMs) {
        return new BannerDialog(view, durationMs);
    }
}
