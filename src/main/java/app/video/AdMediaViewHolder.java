/*
 * Drives one media ad in a list and keeps that ad's session record up to date.
 * setCustomLayoutAdView builds a media controller with child controllers for the layout type and
 * inflates the ad view. bindModel turns an AdRequest into an AdModel and passes it to the media or
 * fallback controller. The lifecycle callbacks register the session, run the entry animation and
 * reset readiness. Each record and mark method changes one field of the AdSession stored under
 * mAdId. setCustomLayoutAdView must run before bindModel, which uses the controllers and the ad
 * view it sets.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class AdMediaViewHolder extends BaseViewHolder {
    public String mAdId;
    public String mPlacementId;
    public String mCreativeId;
    public String mMediaId;
    /**
     * When true, hideMediaPlayer hides the profile image, the entry animation is skipped, and
     * setCustomLayoutAdView installs a disabled controller.
     */
    public boolean mIsSelected;
    private Bundle savedInstanceState;
    private AdModel mAdModel;
    private FallbackCardController fallbackController;
    private MediaController mMediaController;
    private CustomViewBase adView;
    private String mTrackingCodes;
    private final ViewAnimationListener mAnimationListener = new AdAttachListener(this);
    public boolean mIsVisible = false;
    /**
     * Used as the whole answer of isAdReady when transitions are on; cleared in onStop and
     * onRecycle.
     */
    public boolean mAdReady = false;
    /**
     * Set when the entry animation starts so it is not started again; cleared by onStop and
     * onRecycle.
     */
    private boolean mIsAnimating = false;
    public ScopedProvider injector;
    private final APAProviderShape0S0000000 disabledControllerProvider;
    private final APAProviderShape0S0000000 fallbackControllerProvider;
    private CustomViewBase mTitleBarView;
    public final ProfileImageView profileImageView;
    public final View trayLayoutView;
    /**
     * Read once at construction, so later experiment changes affect only new holders.
     */
    private boolean mShowTransition;

    public AdMediaViewHolder(InjectorContext injectorContext, View view) {
        super(view);
        this.injector = new ScopedProvider(12, injectorContext);
        this.disabledControllerProvider = new APAProviderShape0S0000000(injectorContext, 2010);
        this.fallbackControllerProvider = new APAProviderShape0S0000000(injectorContext, 2013);
        this.mTitleBarView = (CustomViewBase) view.findViewById(2131368626);
        // The profile image and tray are looked up inside the title bar view, not the root view,
        // so both need that view in the layout.
        this.profileImageView = (ProfileImageView) this.mTitleBarView.findViewById(2131368660);
        this.trayLayoutView = this.mTitleBarView.findViewById(2131368659);
        super.componentContext = new HolderComponentContext(new DimensionContext((DimensionProvider) ServiceLocator.get(1, 17546, this.injector)), null, null, null);
        ((HamViewUtils) ServiceLocator.get(0, 32866, this.injector)).applyDefaultPadding(this.profileImageView);
        ((HamViewUtils) ServiceLocator.get(0, 32866, this.injector)).applyDefaultPadding(this.trayLayoutView);
        setViewConfig(new ViewConfig(ViewConfigType.DEFAULT, null, null, 0));
        this.mShowTransition = ((ExperimentProvider) ServiceLocator.get(6, 32897, this.injector)).isTransitionEnabled();
    }

    /**
     * Recomputed on every call as screen width minus the two side-margin dimensions, for example
     * 1080 - (32 + 32) = 1016 pixels. The same two resources are the side margins given to the ad
     * view in setCustomLayoutAdView.
     */
    public final int getContentWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels
                - (((DimensionProvider) ServiceLocator.get(1, 17546, this.injector)).getDimensionPixelSize(2131368516) + ((DimensionProvider) ServiceLocator.get(1, 17546, this.injector)).getDimensionPixelSize(2131368525));
    }

    public final void hideVisibleObjects() {
        this.profileImageView.setVisibility(View.GONE);
        this.trayLayoutView.setVisibility(View.GONE);
    }

    /**
     * Nothing happens when mAdId is null or empty or the session manager holds no session for it;
     * otherwise only the viewed flag is set. markCompleted and the record methods below use the
     * same guarded lookup.
     */
    public final void markViewed() {
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            if (session != null) {
                session.viewed = true;
            }
        }
    }

    /**
     * This call and the three session calls after it pass mAdId straight to the session manager
     * without checking it.
     */
    public final void startSession() {
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).startSession(this.mAdId);
    }

    public final void pauseSession() {
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).pauseSession(this.mAdId);
    }

    public final void endSession() {
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).endSession(this.mAdId);
    }

    public final void resumeSession() {
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).resumeSession(this.mAdId);
    }

    public final void markCompleted() {
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            if (session != null) {
                session.completed = true;
            }
        }
    }

    public final void releaseSession() {
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).releaseSession(this.mAdId);
    }

    /**
     * Besides dispatching the tracking codes and logging, marks the session's impression as
     * reported, using the same guarded lookup as markViewed.
     */
    public final void reportImpression() {
        ((BlockEventBus) ServiceLocator.get(8, 16758, this.injector)).dispatchBlock(new AdStringHolder(this.mTrackingCodes));
        ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.get(9, 26625, this.injector);
        getContext();
        impressionLogger.log(this.mPlacementId, this.mTrackingCodes, this.mAdId, this.mMediaId);
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            if (session != null) {
                session.impressionReported = true;
            }
        }
    }

    public final void hideMediaPlayer() {
        // The profile image is hidden only for a selected holder; the controller is told to hide
        // in either case.
        if (this.mIsSelected) {
            this.profileImageView.setVisibility(View.GONE);
        }
        MediaController mediaController = this.mMediaController;
        if (mediaController != null) {
            mediaController.onHide();
        }
    }

    public final void maybeStartAdAnimation() {
        if (this.mShowTransition && !this.mIsAnimating) {
            CustomViewBase titleBarView = this.mTitleBarView;
            // A selected holder never animates, and a media controller must already exist, so
            // calling this before setCustomLayoutAdView starts nothing.
            if (titleBarView != null && this.mMediaController != null && !this.mIsSelected) {
                ((AnimationController) ServiceLocator.get(7, 32872, this.injector)).start(titleBarView, new AnimationParams(IntegerPool.ENTRY_0, 1), this.mAnimationListener, 0.0F, false, false);
                this.mIsAnimating = true;
            }
        }
    }

    /**
     * Records only while the session is active and only if no positive load start time is stored.
     * A first call with 500 sets it; a later call with 700 finds 500 > 0 and is skipped. A stored
     * zero counts as unset.
     */
    public final void recordLoadStartTime(long time) {
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            // Only the first value is kept
            if (session != null && session.isActive() && !(session.loadStartTime > 0.0F)) {
                session.loadStartTime = time;
            }
        }
    }

    /**
     * Unlike the timing setters, this does not check whether the session is active, and it
     * overwrites failureTime on every call, so the latest failure time is kept.
     */
    public final void recordFailure(long time) {
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            if (session != null) {
                session.failed = true;
                session.failureTime = time;
            }
        }
    }

    /**
     * Same first-write rule as recordLoadStartTime, applied to the load end time.
     */
    public final void recordLoadEndTime(long time) {
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            if (session != null && session.isActive() && !(session.loadEndTime > 0.0F)) {
                session.loadEndTime = time;
            }
        }
    }

    /**
     * Same first-write rule, applied to the play start time.
     */
    public final void recordPlayStartTime(long time) {
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            if (session != null && session.isActive() && !(session.playStartTime > 0.0F)) {
                session.playStartTime = time;
            }
        }
    }

    /**
     * Same first-write rule, applied to the render time.
     */
    public final void recordRenderTime(long time) {
        SessionManager sessionManager = (SessionManager) ServiceLocator.get(2, 32880, this.injector);
        String adId = this.mAdId;
        if (!StringUtil.isNullOrEmpty(adId) && sessionManager.sessions.containsKey(adId)) {
            AdSession session = (AdSession) sessionManager.sessions.get(adId);
            if (session != null && session.isActive() && !(session.renderTime > 0.0F)) {
                session.renderTime = time;
            }
        }
    }

    public final void bindModel(AdRequest adRequest) {
        // Overwrites the request's ad id with this holder's mAdId, so the model is built for the
        // ad whose session this holder tracks.
        adRequest.adId = this.mAdId;
        Bundle bundle = this.savedInstanceState;
        if (adRequest.extras == null) {
            adRequest.extras = bundle;
        }
        AdModel adModel = new AdModel(adRequest);
        this.mAdModel = adModel;
        String mediaId = adModel.mediaId;
        this.mMediaId = mediaId;
        int position = adModel.position;
        // The media event is logged only when the model has a media id and the logger lookup finds
        // an entry for it; the model's position is logged with it.
        if (mediaId != null) {
            ScopedProvider scopedProvider = this.injector;
            MediaLogger mediaLogger = ((APAProviderShape0S0000000) ServiceLocator.get(10, 25353, scopedProvider)).A00((PerfLogger) ServiceLocator.get(11, 10949, scopedProvider)).lookup(mediaId);
            if (mediaLogger != null) {
                MediaLoggerHelper.logEvent(mediaLogger, 336, position);
            }
        }
        // For this format the player is launched into adView, which is assigned only by
        // setCustomLayoutAdView.
        if (this.mAdModel.format == 14) {
            MediaPlayerLauncher launcher = (MediaPlayerLauncher) ServiceLocator.get(4, 32891, this.injector);
            Context context = getContext();
            CustomViewBase playerContainer = this.adView;
            AdModel model = this.mAdModel;
            launcher.launch(context, playerContainer, model.extras, model.playerId, model.mediaUrl, this.mMediaId, model.scoringToken, model.refresh, model.looping, model.message, model.position);
        }
        // With this config flag on and a layout type of ENTRY_0, the title bar is hidden and the
        // model goes to the fallback controller; otherwise the media controller, if any, receives
        // it.
        if (((GatekeeperStore3) ((ExperimentProvider) ServiceLocator.get(6, 32897, this.injector)).mobileConfig).getBoolean(282733402392286L) && this.mAdModel.layoutType == IntegerPool.ENTRY_0) {
            this.mTitleBarView.setVisibility(View.GONE);
            if (this.fallbackController != null) {
                ((MediaController) this.fallbackController).setAdModel(this.mAdModel);
            }
        } else {
            MediaController mediaController = this.mMediaController;
            if (mediaController != null) {
                mediaController.setAdModel(this.mAdModel);
            }
        }
    }

    /**
     * A null type skips straight to the selection check at the end. Types 0 to 3 map to video,
     * image, carousel and collection controllers. Any other type leaves mMediaController null and
     * returns after the fallback controller is created, before that check.
     */
    public final void setCustomLayoutAdView(Integer layoutType) {
        if (layoutType != null) {
            CardControllerFactory factory = (CardControllerFactory) ServiceLocator.get(5, 32892, this.injector);
            View rootView = getRootView();
            MediaController mediaController;
            switch (layoutType) {
                case 0:
                    mediaController = new VideoCardController(factory.videoControllerProvider, rootView, this);
                    break;
                case 1:
                    mediaController = new ImageCardController(factory.imageControllerProvider, rootView, this);
                    break;
                case 2:
                    mediaController = new CarouselCardController(factory.carouselControllerProvider, rootView, this);
                    break;
                case 3:
                    mediaController = new CollectionCardController(factory.collectionControllerProvider, rootView, this);
                    break;
                default:
                    mediaController = null;
                    break;
            }
            this.mMediaController = mediaController;
            // The fallback controller is created for every non-null type, even when no media
            // controller is built, so the fallback branch of bindModel has a controller to receive
            // the model.
            this.fallbackController = new FallbackCardController(this.fallbackControllerProvider, getRootView(), this);
            MediaController controller = this.mMediaController;
            if (controller == null) {
                return;
            }
            CardControllerFactory controllerFactory = (CardControllerFactory) ServiceLocator.get(5, 32892, this.injector);
            CustomViewBase titleBarView = this.mTitleBarView;
            // Header-first ordering applies only when the layout type is the pooled ENTRY_12 value
            // and the config flag is off. In that order the header is added before initialize and
            // no call-to-action or footer children are added.
            boolean headerFirst = layoutType == IntegerPool.ENTRY_12
                    && !((GatekeeperStore3) ((ExperimentProvider) ServiceLocator.get(1, 32897, controllerFactory.injector)).mobileConfig).getBoolean(282733402851043L);
            if (headerFirst) {
                controller.addChild(new CardHeaderController(controllerFactory.headerControllerProvider, titleBarView));
                controller.initialize();
            } else {
                controller.initialize();
                controller.addChild(new CardHeaderController(controllerFactory.headerControllerProvider, titleBarView));
            }
            // In the other ordering, the header goes in after initialize, followed by a
            // call-to-action child and a footer child, both chosen by the same gatekeeper check.
            // With the check off, the legacy call-to-action is used and the footer argument is
            // null.
            if (!headerFirst) {
                MediaController callToActionController;
                if (((ExperimentProvider) ServiceLocator.get(1, 32897, controllerFactory.injector)).gatekeepers.isEnabled(630, false)) {
                    callToActionController = new CallToActionController(controllerFactory.callToActionControllerProvider, titleBarView, this);
                } else {
                    callToActionController = new LegacyCallToActionController(controllerFactory.legacyCallToActionControllerProvider, titleBarView, this);
                }
                controller.addChild(callToActionController);
                CallToActionFooterController footerController;
                if (((ExperimentProvider) ServiceLocator.get(1, 32897, controllerFactory.injector)).gatekeepers.isEnabled(630, false)) {
                    footerController = new CallToActionFooterController(controllerFactory.callToActionFooterControllerProvider, titleBarView, this);
                } else {
                    footerController = null;
                }
                controller.addChild(footerController);
            }
            if (((MediaTypeResolver) ServiceLocator.get(2, 32895, controllerFactory.injector)).isOverlayEnabled()) {
                controllerFactory.attachOverlay(titleBarView, 1);
            }
            // The ad view exists only after this layout is inflated into the title bar, so adView
            // is looked up afterwards.
            LayoutInflater.from(getContext()).inflate(2132345779, this.mTitleBarView);
            this.adView = (CustomViewBase) getRootView().findViewById(2131368662);
            Integer mediaType = ((MediaTypeResolver) ServiceLocator.get(3, 32895, this.injector)).resolveMediaType(layoutType);
            // A layout type other than ENTRY_12 whose media type resolves to ENTRY_0 or ENTRY_1
            // gives the ad view a top margin only; otherwise it also gets the two side margins
            // used by getContentWidth.
            if (layoutType != IntegerPool.ENTRY_12 && (mediaType == IntegerPool.ENTRY_0 || mediaType == IntegerPool.ENTRY_1)) {
                ((HamViewUtils) ServiceLocator.get(0, 32866, this.injector)).setMargins(this.adView, 0, 2131368540, 0, 0);
            } else {
                ((HamViewUtils) ServiceLocator.get(0, 32866, this.injector)).setMargins(this.adView, 2131368516, 2131368540, 2131368525, 0);
            }
        }
        // A selected holder swaps whatever controller was built for a disabled one. This also runs
        // for a null layout type, but not after the early return.
        if (this.mIsSelected) {
            this.mMediaController = new DisabledCardController(this.disabledControllerProvider, getRootView(), this);
        }
    }

    public final void setTrackingCodes(String trackingCodes) {
        this.mTrackingCodes = trackingCodes;
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).setTrackingTag(this.mAdId, trackingCodes);
    }

    /**
     * With transitions on, readiness is the mAdReady flag alone; otherwise it is the controller's
     * own answer, or false when there is no controller.
     */
    public final boolean isAdReady() {
        if (this.mShowTransition) {
            return this.mAdReady;
        }
        MediaController mediaController = this.mMediaController;
        if (mediaController != null && mediaController.isAdReady()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onStart(Bundle bundle) {
        super.onStart(bundle);
        // The bundle is kept for bindModel, which copies it into requests that have no extras.
        this.savedInstanceState = bundle;
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).registerSession(this.mAdId);
        maybeStartAdAnimation();
        MediaController mediaController = this.mMediaController;
        if (mediaController != null) {
            mediaController.onCreate(bundle);
        }
    }

    @Override
    public final void onStop(Bundle bundle) {
        super.onStop(bundle);
        ((SessionManager) ServiceLocator.get(2, 32880, this.injector)).unregisterSession(this.mAdId);
        if (this.mShowTransition) {
            CustomViewBase titleBarView = this.mTitleBarView;
            // Mirrors maybeStartAdAnimation, which never starts an animation for a selected
            // holder, so no stop is sent for one and mIsAnimating is left as is.
            if (titleBarView != null && !this.mIsSelected) {
                ((AnimationController) ServiceLocator.get(7, 32872, this.injector)).stop(titleBarView);
                this.mIsAnimating = false;
            }
        }
        MediaController mediaController = this.mMediaController;
        if (mediaController != null) {
            // mAdReady is cleared only when a controller exists; without one it keeps its value
            // until onRecycle.
            this.mAdReady = false;
            mediaController.onStop(bundle);
        }
    }

    @Override
    public final void onRecycle(Bundle bundle) {
        // This method neither unregisters the session nor stops the animation; it recycles the
        // controller and resets the two flags.
        MediaController mediaController = this.mMediaController;
        if (mediaController != null) {
            mediaController.onRecycle();
        }
        this.mAdReady = false;
        this.mIsAnimating = false;
    }
}
