/*
 * Shows the meter CTA for an article and records its impression. run sets the handler state to
 * METER, picks a presenter from the entry point and the CTA model's type name, and binds that
 * presenter to the handler's RecyclerView. It then logs an impression event and may register a
 * third-party tracker. The chosen presenter, which may be null, is stored on the handler's state
 * controller.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.HashMap;

public final class CtaImpressionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.paywall.InstantArticleSubscriptionsHandler$6";
    public final SubscriptionHandler handler;

    public CtaImpressionRunnable(SubscriptionHandler controller) {
        this.handler = controller;
    }

    @Override
    public final void run() {
        SubscriptionHandler.setState(this.handler, ComponentType.METER);
        GSTModelShape1S0000000 ctaModel = this.handler.paywallModel;
        // The label is used both to bind the presenter and as the CTA id for tracking.
        String label = ctaModel == null ? null : ((GraphQLModel) ctaModel).getString(29331380);
        String publisherId = this.handler.publisherId;
        Integer entryPoint = this.handler.entryPoint;
        // The view is held weakly and may already be gone; then nothing below runs, and only the
        // METER state change above takes effect.
        RecyclerView view = (RecyclerView) this.handler.stateController.viewRef.get();
        if (view != null && ctaModel != null) {
            Integer cta = null;
            if (ctaModel != null) {
                String typeName = ((TreeJNI) ctaModel).getTypeName();
                // Three type names map to component type constants; any other type name leaves cta
                // null.
                switch (typeName) {
                    case "StonehengeInterstitialMeterCTA":
                        cta = ComponentType.INTERSTITIAL;
                        break;
                    case "StonehengeToastMeterCTA":
                        cta = ComponentType.TOAST;
                        break;
                    case "StonehengeMeterWithOfferCTA":
                        cta = ComponentType.WITH_OFFER;
                        break;
                    default:
                        break;
                }
            }
            MeterPresenter presenter;
            // A toast entry point always uses the snackbar presenter, whatever the CTA's type
            // name.
            if (ComponentType.TOAST.equals(entryPoint)) {
                presenter = new SnackbarController(this.handler.stateController);
            } else {
                // Otherwise the presenter follows the constant's int value: 0 gives interstitial,
                // 1 the toast meter and 2 meter with offer. Any other value, including a null cta,
                // stores a null presenter and skips the impression logging.
                switch (cta == null ? -1 : cta.intValue()) {
                    case 0:
                        presenter = new InterstitialPresenter(this.handler.stateController.context);
                        break;
                    case 1:
                        presenter = new ToastMeterPresenter(this.handler.stateController);
                        break;
                    case 2:
                        presenter = new MeterWithOfferPresenter(this.handler.stateController.context);
                        break;
                    default:
                        presenter = null;
                        break;
                }
            }
            this.handler.stateController.presenter = presenter;
            if (presenter != null) {
                presenter.bind(view, ctaModel, label, publisherId);
                AnalyticsLogger2 analytics = (AnalyticsLogger2) ServiceLocator.getService(0, 32807, this.handler.stateController.serviceProvider);
                int meterCount = ((TreeJNI) ctaModel).getIntValue(-172423898);
                String ctaType;
                // The logged type uses the same int values, and anything other than 1 or 2 is
                // logged as "interstitial". For example, a snackbar shown for a toast entry point
                // with an unknown CTA type is reported as "interstitial".
                switch (cta == null ? -1 : cta.intValue()) {
                    case 1:
                        ctaType = "toast";
                        break;
                    case 2:
                        ctaType = "bottomsheet_with_offer";
                        break;
                    default:
                        ctaType = "interstitial";
                        break;
                }
                // The flag is true only when the social-context subtree exists and itself has a
                // nested subtree.
                boolean hasSocialContext = false;
                GSTModelShape1S0000000 socialContext = ctaModel.getFieldTree(1496);
                if (!(socialContext == null || socialContext.getFieldTree(1447) == null)) {
                    hasSocialContext = true;
                }
                HashMap params = new HashMap<>();
                params.put("has_social_context", hasSocialContext);
                params.put("meter_count", meterCount);
                params.put("type", ctaType);
                AnalyticsLogger2.logEvent(analytics, "article_read_cta_impression", params);
                // The link info puts an empty string in the text slot and the label in the CTA id
                // slot. So the check below passes only for a non-empty label and a non-empty URL,
                // and the key built is always the URL key.
                CtaLinkInfo linkInfo = new CtaLinkInfo("", ((GraphQLModel) ctaModel).getString(-902652296), label);
                ThirdPartyTrackerHandler trackerHandler = (ThirdPartyTrackerHandler) ServiceLocator.getService(1, 32862, this.handler.stateController.serviceProvider);
                String text = linkInfo.text;
                String url = linkInfo.url;
                String ctaId = linkInfo.ctaId;
                // A tracker is only requested for a CTA id with either a text or a url
                if (!StringUtil.isEmpty(ctaId) && (!StringUtil.isEmpty(text) || !StringUtil.isEmpty(url))) {
                    boolean trackingOn;
                    // Tracking counts as on only when both the enabled and the active flags of the
                    // tracker handler are set.
                    if (trackerHandler.trackingEnabled) {
                        trackingOn = trackerHandler.trackingActive;
                    } else {
                        trackingOn = false;
                    }
                    // A CTA id that is already in pendingTrackers starts no new load; the key is
                    // stored before the load begins.
                    if (trackingOn && !trackerHandler.pendingTrackers.containsKey(ctaId)) {
                        TrackerKey key;
                        if (StringUtil.isEmpty(url)) {
                            key = new TrackerKey(text, null, ctaId);
                        } else {
                            key = new TrackerKey(null, url, ctaId);
                        }
                        trackerHandler.pendingTrackers.put(ctaId, key);
                        ThirdPartyTrackerHandler.loadTrackerRequest(trackerHandler, key, false);
                        return;
                    }
                }
            }
        }
    }
}
