/*
 * Binds and drives one ad card in a recycled list. The constructor inflates the card layout and
 * fixes its sizes. bindModel wraps an AdRequest in an AdModel and hands it to the media
 * controller. The onStart, onStop and onRecycle callbacks register and unregister the ad's
 * session, run the entry animation and report the impression. Every service is fetched from the
 * per-holder injector on each use rather than kept in a field. mAdId must be set before the
 * session and tracking calls, because the session manager keys all its work on it.
 */
package app.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;

public final class AdCardViewHolder extends BaseViewHolder implements AdViewHolder {
    public int cardIndex;
    /**
     * Returned by getViewType, so this value is the holder's view type.
     */
    public int cardType;
    public CardRenderer cardRenderer;
    public LithoView mContentView;
    public SecondaryCardController secondaryController;
    public MediaController cardViewController;
    public String mAdId;
    public String mCreativeId;
    public String mPlacementId;
    public String mMediaId;
    private Bundle savedInstanceState;
    private String mTrackingCodes;
    private final ViewAnimationListener animationListener = new AdViewAttachListener(this);
    public boolean isCardHidden = false;
    /**
     * Guards against starting the entry animation twice; it is set when an animation starts and
     * cleared by onStop and onRecycle.
     */
    private boolean isTracking = false;
    public ScopedProvider injector;
    public final APAProviderShape0S0000000 mAdCardCacheProvider;
    public final APAProviderShape0S0000000 mAdCardControllerProvider;
    public final View containerView;
    public final ProfileImageView mHeaderView;
    public final View mTrayLayoutView;
    public final int adCardContentWidth;
    public final int adCardContentHeight;
    /**
     * Read once at construction, so a later change in the experiment affects only holders created
     * afterwards.
     */
    public boolean showTransition;

    public AdCardViewHolder(InjectorContext injectorContext, View view) {
        super(view);
        this.injector = new ScopedProvider(8, injectorContext);
        this.mAdCardCacheProvider = new APAProviderShape0S0000000(injectorContext, 2017);
        this.mAdCardControllerProvider = new APAProviderShape0S0000000(injectorContext, 2016);
        AdCardControllerView adCardControllerView = (AdCardControllerView) view.findViewById(2131368667);
        // The card layout is inflated into the controller view, so the IDs looked up below resolve
        // inside that inflated content.
        LayoutInflater.from(getContext()).inflate(2132345789, adCardControllerView);
        View cardFrame = view.findViewById(2131368666);
        if (cardFrame != null) {
            // The card takes 92% of the screen width
            double width = getContext().getResources().getDisplayMetrics().widthPixels * 0.92;
            // For example, a 1080-pixel-wide screen gives 993.6, which is truncated to 993 pixels.
            cardFrame.getLayoutParams().width = (int) width;
        }
        this.containerView = adCardControllerView.findViewById(2131368665);
        this.mHeaderView = (ProfileImageView) this.containerView.findViewById(2131368660);
        this.mTrayLayoutView = this.containerView.findViewById(2131368659);
        super.componentContext = new HolderComponentContext(new DimensionContext((DimensionProvider) ServiceLocator.get(0, 17546, this.injector)), null, null, null);
        ProfileImageView headerView = this.mHeaderView;
        if (headerView != null) {
            ((HamViewUtils) ServiceLocator.get(1, 32866, this.injector)).setPaddingRelative(headerView, 2131368568, 2131368568, 2131368568, 2131368568);
        }
        int horizontalMargins = ((DimensionProvider) ServiceLocator.get(0, 17546, this.injector)).getDimensionPixelSize(2131368516) + ((DimensionProvider) ServiceLocator.get(0, 17546, this.injector)).getDimensionPixelSize(2131368525);
        // With a 1080-pixel screen and margins of 32 and 32, the content width is 1016 and the
        // height is 1016 / 1.91 = 531.9, truncated to 531.
        this.adCardContentWidth = getContext().getResources().getDisplayMetrics().widthPixels - horizontalMargins;
        // 1.91:1 landscape aspect ratio
        this.adCardContentHeight = (int) (this.adCardContentWidth / 1.91F);
        this.showTransition = ((ExperimentProvider) ServiceLocator.get(4, 32897, this.injector)).isTransitionEnabled();
    }

    public final void startSession() {
        ((SessionManager) ServiceLocator.get(3, 32880, this.injector)).startSession(this.mAdId);
    }

    /**
     * Pauses rather than ends the session, so the session stays registered under the same ad id.
     */
    public final void stopSession() {
        ((SessionManager) ServiceLocator.get(3, 32880, this.injector)).pauseSession(this.mAdId);
    }

    /**
     * Dispatches the tracking codes on the event bus, then logs the impression. setTrackingCodes
     * and bindModel must run first, or the current values of those fields, possibly null, are
     * passed.
     */
    public final void reportImpression() {
        ((BlockEventBus) ServiceLocator.get(6, 16758, this.injector)).dispatchBlock(new AdStringHolder(this.mTrackingCodes));
        ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.get(7, 26625, this.injector);
        getContext();
        impressionLogger.log(this.mPlacementId, this.mTrackingCodes, this.mAdId, this.mMediaId);
    }

    public final void maybeStartAnimation() {
        if (this.showTransition && !this.isTracking) {
            View view = this.containerView;
            // Needs a container to animate and some content to show, either a media controller or
            // a content view; without them the flag stays false and a later call can try again.
            if (view != null && (this.cardViewController != null || this.mContentView != null)) {
                ((AnimationController) ServiceLocator.get(5, 32872, this.injector)).start(view, new AnimationParams(IntegerPool.ENTRY_0, 1), this.animationListener, 0.0F, false, false);
                this.isTracking = true;
            }
        }
    }

    /**
     * Does nothing until a media controller has been attached, so cardViewController must be set
     * first.
     */
    public final void bindModel(AdRequest adRequest) {
        if (this.cardViewController == null) {
            return;
        }
        Bundle bundle = this.savedInstanceState;
        // Extras supplied by the request win; only a request without extras gets the bundle saved
        // in onStart, which is still null if onStart has not run.
        if (adRequest.extras == null) {
            adRequest.extras = bundle;
        }
        AdModel adModel = new AdModel(adRequest);
        // mMediaId is updated only when this gatekeeper check returns false; otherwise the
        // previous value stays and reportImpression logs that one.
        if (!((ExperimentProvider) ServiceLocator.get(4, 32897, this.injector)).gatekeepers.isEnabled(872, false)) {
            this.mMediaId = adModel.mediaId;
        }
        AdCardControllerListener adCardControllerListener = new AdCardControllerListener(this, adModel);
        // The listener, tied to this holder and the new model, is attached before the model is
        // handed over.
        this.cardViewController.setCardListener(adCardControllerListener);
        this.cardViewController.setAdModel(adModel);
    }

    /**
     * Keeps the codes for reportImpression and also tags the session stored under mAdId, so mAdId
     * must already be set.
     */
    public final void setTrackingCodes(String str) {
        this.mTrackingCodes = str;
        ((SessionManager) ServiceLocator.get(3, 32880, this.injector)).setTrackingTag(this.mAdId, str);
    }

    @Override
    public final int getViewType() {
        return this.cardType;
    }

    @Override
    public final void onStart(Bundle bundle) {
        super.onStart(bundle);
        this.savedInstanceState = bundle;
        ((SessionManager) ServiceLocator.get(3, 32880, this.injector)).registerSession(this.mAdId);
        maybeStartAnimation();
        // A holder with a content view reports its impression right away and skips the
        // controller's onCreate; otherwise only the controller is created and nothing is reported
        // here.
        if (this.mContentView != null) {
            reportImpression();
        } else {
            MediaController mediaController = this.cardViewController;
            if (mediaController != null) {
                mediaController.onCreate(bundle);
            }
        }
    }

    @Override
    public final void onStop(Bundle bundle) {
        super.onStop(bundle);
        ((SessionManager) ServiceLocator.get(3, 32880, this.injector)).unregisterSession(this.mAdId);
        // Stops the entry animation only when transitions are on, resetting isTracking so the next
        // onStart can animate again.
        if (this.showTransition) {
            View view = this.containerView;
            if (view != null) {
                ((AnimationController) ServiceLocator.get(5, 32872, this.injector)).stop(view);
                this.isTracking = false;
            }
        }
        MediaController mediaController = this.cardViewController;
        if (mediaController != null) {
            mediaController.onStop(bundle);
        }
    }

    @Override
    public final void onRecycle(Bundle bundle) {
        // Returns the holder to its default state for reuse: flags are cleared, controllers are
        // recycled, the content view is set to GONE (8), and the header and tray are set to
        // VISIBLE (0).
        this.isCardHidden = false;
        this.isTracking = false;
        MediaController mediaController = this.cardViewController;
        if (mediaController != null) {
            mediaController.onRecycle();
        }
        ComponentHost componentHost = this.mContentView;
        if (componentHost != null) {
            componentHost.setVisibility(8);
        }
        MediaController secondary = this.secondaryController;
        if (secondary != null) {
            secondary.onRecycle();
        }
        ProfileImageView profileImageView = this.mHeaderView;
        if (profileImageView != null) {
            profileImageView.setVisibility(0);
        }
        View view = this.mTrayLayoutView;
        if (view != null) {
            view.setVisibility(0);
        }
    }
}
