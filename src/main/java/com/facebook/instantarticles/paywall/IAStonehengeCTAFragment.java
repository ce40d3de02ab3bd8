/*
 * Shows a subscription call-to-action page inside an article carousel and keeps it in step with
 * paywall account linking. onCreate builds the scoped provider, reads the ids from the arguments,
 * restores the saved message, sets up analytics parameters and registers a listener on the event
 * bus, which onDestroy removes. onCreateView binds the views and fetches the model. The static
 * helpers bindImage and resetViews fill those views for a given instance. showCarousel and
 * hideCarousel flip isPaused, showCarousel also logs a view, and onResume dispatches a block when
 * the paywall state equals 2.
 */
package com.facebook.instantarticles.paywall;

import app.video.AnalyticsLogger2;
import app.video.AnalyticsParams;
import app.video.BadgeIconView;
import app.video.BetterRecyclerView;
import app.video.CarouselHost;
import app.video.CarouselHostHolder;
import app.video.CarouselItemView;
import app.video.CarouselPageLocator;
import app.video.CarouselViewState;
import app.video.ContextHolder;
import app.video.CtaStatusTracker;
import app.video.CtaLoadCallback;
import app.video.CtaViewHolder;
import app.video.EventBus;
import app.video.GraphQLFetcher;
import app.video.TypedTreeModel;
import app.video.IAStonehengeCtaAction;
import app.video.ImageSizeCalculator;
import app.video.LithoBlockProviderSingleton;
import app.video.LoginManager;
import app.video.PaywallAction;
import app.video.PaywallState2;
import app.video.ServiceLocator;
import app.video.ScopedProvider;
import app.video.StringUtil;
import app.video.SubscriptionHelper;
import app.video.SubscriptionManager;
import app.video.TouchConsumer;

import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.instantarticles.CarouselInstantArticleFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.carousel.PageableFragment;

public class IAStonehengeCTAFragment extends PageableFragment implements CarouselHost, TouchConsumer {
    public CarouselHostHolder carouselHost;
    public CarouselItemView carouselItemView;
    private String ctaId;
    public TextView firstButtonView;
    public View firstContainerView;
    public int backgroundColor;
    private BadgeIconView imageView;
    /**
     * Created once in the constructor. This same instance is registered in onCreate and
     * unregistered in onDestroy, so the unregister call matches the registration.
     */
    private final PaywallAction accountLinkingListener;
    public TextView messageTextView;
    public CtaViewHolder viewHolder;
    public TextView secondButtonView;
    public View secondContainerView;
    public GSTModelShape1S0000000 ctaModel;
    /**
     * Applied to the message text by resetViews. Its default is set in the constructor.
     */
    public int textColor;
    public BetterRecyclerView linkingHelper;
    public ScopedProvider injector;
    /**
     * Set true by showCarousel and false by hideCarousel, so it is true while this page is the one
     * shown.
     */
    public boolean isPaused;
    public String ctaType;
    /**
     * Saved in onSaveInstanceState, restored in onCreate and shown by resetViews.
     */
    public String subscriptionMessage;
    public SubscriptionHelper subscriptionHelper;
    public String publisherId;

    /**
     * Sets the default colors and type and creates the linking listener before any lifecycle call
     * can use them.
     */
    public IAStonehengeCTAFragment() {
        this.backgroundColor = -65536;
        this.textColor = -1;
        this.ctaType = "carousel_cta";
        this.isPaused = false;
        this.accountLinkingListener = new IAStonehengeCtaAction(this);
    }

    @Override
    public final boolean consumesTouch(MotionEvent ev) {
        return false;
    }

    @Override
    public final void setListener(CarouselPageLocator locator) {
        super.setListener(locator);
        if (locator != null) {
            this.carouselHost = locator.fragment.carouselHost;
            this.carouselItemView = (CarouselItemView) this.carouselHost.findViewById(2131369089);
        }
    }

    /**
     * A null collection hides the image (GONE). Otherwise the image is made visible, and a URI and
     * two ints are read from the model. The ints and an all-zero Rect go to ImageSizeCalculator,
     * and the resulting point becomes the view's width and height before the image loads.
     */
    public static void bindImage(IAStonehengeCTAFragment instance, Object ctaImageCollection) {
        if (ctaImageCollection != null) {
            instance.imageView.setVisibility(0);
            Uri imageUri = Uri.parse(GSTModelShape1S0000000.stringOf((TypedTreeModel) ctaImageCollection, 107));
            Rect rect = new Rect(0, 0, 0, 0);
            Point size = ImageSizeCalculator.computeSize(GSTModelShape1S0000000.intOf((TypedTreeModel) ctaImageCollection, 23), GSTModelShape1S0000000.intOf((TypedTreeModel) ctaImageCollection, 13), rect);
            instance.imageView.getLayoutParams().width = size.x;
            instance.imageView.getLayoutParams().height = size.y;
            instance.imageView.setImageUri(imageUri, CallerContext.A05(CarouselInstantArticleFragment.class));
            // Needed because the layout params were changed in place. Without this call, the new
            // size may not take effect.
            instance.imageView.requestLayout();
            return;
        }
        instance.imageView.setVisibility(8);
    }

    @Override
    public final void showCarousel() {
        super.showCarousel();
        if (this.carouselHost != null) {
            this.carouselItemView.setDataSource(null);
            GSTModelShape1S0000000 ctaModel = this.ctaModel;
            CarouselViewState carouselViewState = this.carouselItemView.viewState;
            if (!(carouselViewState == null || ctaModel == null)) {
                carouselViewState.model = ctaModel;
                carouselViewState.pending = false;
            }
            CarouselHostHolder carouselHostHolder = this.carouselHost;
            if (carouselHostHolder.animatedClipView != null) {
                carouselHostHolder.animatedClipView.resetProgress();
            }
        }
        // Set after the host update and before logging, and cleared again in hideCarousel.
        this.isPaused = true;
        // The view is logged only when markCtaPending returns true for this id.
        if (((CtaStatusTracker) ServiceLocator.getService(10, 32777, this.injector)).markCtaPending(this.ctaId)) {
            String viewerId;
            if (((LoginManager) ServiceLocator.getService(12, 34027, this.injector)).getLoggedInUser() != null) {
                viewerId = ((LoginManager) ServiceLocator.getService(12, 34027, this.injector)).getLoggedInUser().id;
            } else {
                // Unlike the page-like fragment, the viewer id is null here when no user is logged
                // in.
                viewerId = null;
            }
            ((SubscriptionManager) ServiceLocator.getService(11, 32874, this.injector)).logActionViewed(viewerId, null, this.ctaId, ((RichDocumentSessionTracker) ServiceLocator.getService(1, 32789, this.injector)).sessionId, "IA_CAROUSEL");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2132345759, container, false);
        root.findViewById(2131369556);
        this.firstContainerView = root.findViewById(2131369553);
        this.secondContainerView = root.findViewById(2131369555);
        // These four views are looked up inside the first container, so hiding that container
        // hides all of them.
        this.imageView = (BadgeIconView) this.firstContainerView.findViewById(2131369557);
        this.messageTextView = (TextView) this.firstContainerView.findViewById(2131369554);
        this.secondButtonView = (TextView) this.firstContainerView.findViewById(2131369581);
        this.firstButtonView = (TextView) this.firstContainerView.findViewById(2131369538);
        this.viewHolder = new CtaViewHolder(root);
        // A null or empty id skips the fetch, which leaves the views as they were inflated.
        if (!StringUtil.isEmpty(this.ctaId)) {
            ((GraphQLFetcher) ServiceLocator.getService(0, 24821, this.injector)).fetch(this.ctaId, new CtaLoadCallback(this));
        }
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(14, locator);
        new APAProviderShape0S0000000(locator, 1228);
        Bundle extras = getArguments();
        this.ctaId = extras.getString("extra_instant_article_carousel_cta_id", null);
        extras.getString("extra_instant_article_carousel_item_type");
        this.publisherId = extras.getString("extra_instant_article_carousel_publisher_id", null);
        // The message survives recreation only through this saved key. On a fresh start it stays
        // null.
        if (savedInstanceState != null) {
            this.subscriptionMessage = savedInstanceState.getString("carousel_post_subscription_message", null);
        }
        // Must run after publisherId is read: the publisher id and session id are copied into the
        // parameters, which are then attached to the analytics logger.
        ScopedProvider scopedProvider = this.injector;
        AnalyticsParams params = (AnalyticsParams) ServiceLocator.getService(7, 32781, scopedProvider);
        params.publisherId = this.publisherId;
        params.sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(1, 32789, scopedProvider)).sessionId;
        ((AnalyticsLogger2) ServiceLocator.getService(3, 32807, scopedProvider)).analyticsParams = params;
        ((EventBus) ServiceLocator.getService(4, 8461, scopedProvider)).register(this.accountLinkingListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the paywall state equals 2, a block is dispatched with this context on each resume.
        boolean hasLinked = ((PaywallState2) ServiceLocator.getService(13, 32859, this.injector)).state == 2;
        if (hasLinked) {
            ((LithoBlockProviderSingleton) ServiceLocator.getService(6, 32836, this.injector)).dispatchBlock(new ContextHolder(getContext()));
        }
    }

    /**
     * Returns the page to its first layout: the first container is shown, the second container and
     * both buttons are hidden, and the saved message is shown in the text color.
     */
    public static void resetViews(IAStonehengeCTAFragment instance) {
        instance.messageTextView.setTextColor(instance.textColor);
        instance.firstContainerView.setVisibility(0);
        instance.secondContainerView.setVisibility(8);
        instance.messageTextView.setText(instance.subscriptionMessage);
        instance.secondButtonView.setVisibility(8);
        instance.firstButtonView.setVisibility(8);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, using the same key.
        outState.putString("carousel_post_subscription_message", this.subscriptionMessage);
    }

    @Override
    public final void hideCarousel() {
        // Cleared before the superclass hides the page.
        this.isPaused = false;
        super.hideCarousel();
    }

    /**
     * Unregisters the listener instance that onCreate registered, then lets the superclass destroy
     * the fragment.
     */
    @Override
    public final void onDestroy() {
        ((EventBus) ServiceLocator.getService(4, 8461, this.injector)).unregister(this.accountLinkingListener);
        super.onDestroy();
    }
}
