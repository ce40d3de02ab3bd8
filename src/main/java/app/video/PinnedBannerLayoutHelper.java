/*
 * Sizes and requests pinned banner ads for one context, using services looked up through its
 * scoped provider. The banner width is the screen width minus two dimensions, and the height keeps
 * a 1.91 to 1 aspect ratio. showBanner passes both to one of two fetchers.
 */
package app.video;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PinnedBannerLayoutHelper {
    public static ScopeHolder sScopeHolder;
    public int mBannerState = 0;
    public ScopedProvider mScopedProvider;

    public static final int getAspectHeight(PinnedBannerLayoutHelper _this, Context context) {
        int mainColumnWidth = getAvailableWidth(_this, context);
        if (mainColumnWidth == -1) {
            return -1;
        }
        // Truncates toward zero, so a width of 1000 gives 1000 / 1.91 ≈ 523.6, returned as 523. A
        // width of -1 passes through as -1.
        return (int) (((float) mainColumnWidth) / 1.91f);
    }

    public static final int getAvailableWidth(PinnedBannerLayoutHelper _this, Context context) {
        // The two dimensions are looked up separately on every call.
        return context.getResources().getDisplayMetrics().widthPixels - (((DimensionProvider) ServiceLocator.getService(9, 17546, _this.mScopedProvider)).getDimension(2131368516) + ((DimensionProvider) ServiceLocator.getService(9, 17546, _this.mScopedProvider)).getDimension(2131368525));
    }

    public static void showBanner(PinnedBannerLayoutHelper _this, Context context, String publisherId, String breakpoints, String creativeId) {
        if (((GatekeeperStore3) ((ConfigProviderHolder) ServiceLocator.getService(5, 32839, _this.mScopedProvider)).mConfig).getBoolean(282729108080339L)) {
            // With the gatekeeper on, the experiment flag picks the batch fetcher, which takes no
            // context, over the single fetcher; with it off, nothing is fetched.
            if (!((ExperimentProvider) ServiceLocator.getService(10, 32897, _this.mScopedProvider)).isEnabled()) {
                ((AdFetcher) ServiceLocator.getService(7, 32887, _this.mScopedProvider)).fetch(context, publisherId, breakpoints, getAvailableWidth(_this, context), getAspectHeight(_this, context), creativeId);
                return;
            }
            ((AdBatchFetcher) ServiceLocator.getService(8, 32888, _this.mScopedProvider)).fetch(publisherId, breakpoints, getAvailableWidth(_this, context), getAspectHeight(_this, context), creativeId);
        }
    }

    public PinnedBannerLayoutHelper(InjectorContext injector) {
        this.mScopedProvider = new ScopedProvider(11, injector);
    }
}
