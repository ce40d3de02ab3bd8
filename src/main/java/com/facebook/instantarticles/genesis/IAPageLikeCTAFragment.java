/*
 * Shows one call-to-action page inside an article carousel. onCreate builds the scoped service
 * provider and reads the call-to-action id from the fragment arguments. onCreateView inflates the
 * page, adjusts the title icon and, for a non-empty id, starts a fetch whose callback receives the
 * image, subtitle and error views. showCarousel pushes the stored model into the shared carousel
 * view and logs a view through the subscription manager. Every service lookup goes through the
 * provider, so onCreate must run before the other two methods.
 */
package com.facebook.instantarticles.genesis;

import app.video.AccessibilityUtils;
import app.video.BackgroundExecutors;
import app.video.BadgeIconView;
import app.video.ColorUtils;
import app.video.CarouselHost;
import app.video.CarouselHostHolder;
import app.video.CarouselItemView;
import app.video.CarouselPageLocator;
import app.video.CarouselViewState;
import app.video.CtaImageLoadCallback;
import app.video.CtaStatusCallback;
import app.video.CtaStatusTracker;
import app.video.GraphQLFetcher;
import app.video.LoginManager;
import app.video.PageCtaImagesView;
import app.video.ServiceLocator;
import app.video.ScopedProvider;
import app.video.StringUtil;
import app.video.SubscriptionManager;
import app.video.TouchConsumer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.google.common.util.concurrent.Futures;

public class IAPageLikeCTAFragment extends PageableFragment implements CarouselHost, TouchConsumer, CallerContextable {
    /**
     * Set by setListener from the locator's fragment. While it is null, showCarousel skips all
     * updates to the shared carousel view.
     */
    public CarouselHostHolder carouselHost;
    public CarouselItemView carouselItemView;
    public String ctaId;
    public TextView ctaSubtitleView;
    public TextView ctaTitleView;
    public PageCtaImagesView ctaImageView;
    /**
     * Copied into the carousel view state by showCarousel. When it is null, that state is left as
     * it was.
     */
    public GSTModelShape1S0000000 ctaModel;
    /**
     * Chooses which of the two title strings onCreateView shows.
     */
    public boolean isSubscribed;
    public ScopedProvider injector;
    public String publisherId;

    @Override
    public final boolean consumesTouch(MotionEvent ev) {
        // This page never claims a touch event.
        return false;
    }

    @Override
    public final void setListener(CarouselPageLocator locator) {
        super.setListener(locator);
        // A null locator leaves the previous host and item view in place.
        if (locator != null) {
            this.carouselHost = locator.fragment.carouselHost;
            this.carouselItemView = (CarouselItemView) this.carouselHost.findViewById(2131369089);
        }
    }

    @Override
    public final void showCarousel() {
        super.showCarousel();
        if (this.carouselHost != null) {
            // The data source is cleared first. The model then replaces it, and pending is
            // cleared, only when both the view state and the model exist.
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
        // The view is logged only when markCtaPending returns true for this id.
        if (((CtaStatusTracker) ServiceLocator.getService(2, 32777, this.injector)).markCtaPending(this.ctaId)) {
            String viewerId;
            // With no logged-in user, the viewer id is the empty string.
            if (((LoginManager) ServiceLocator.getService(1, 34027, this.injector)).getLoggedInUser() != null) {
                viewerId = ((LoginManager) ServiceLocator.getService(1, 34027, this.injector)).getLoggedInUser().id;
            } else {
                viewerId = "";
            }
            // The returned future is handed to a CtaStatusCallback bound to this fragment, which
            // runs on the background executor.
            Futures.addCallback(((SubscriptionManager) ServiceLocator.getService(3, 32874, this.injector)).logActionViewed(viewerId, null, this.ctaId, ((RichDocumentSessionTracker) ServiceLocator.getService(0, 32789, this.injector)).sessionId, "IA_CAROUSEL"), new CtaStatusCallback(this), BackgroundExecutors.executor);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2132345758, container, false);
        BadgeIconView imageView = (BadgeIconView) view.findViewById(2131365312);
        TextView subtitleView = (TextView) view.findViewById(2131365313);
        View errorContainer = view.findViewById(2131365308);
        View container2 = view.findViewById(2131365270);
        this.ctaSubtitleView = (TextView) view.findViewById(2131365310);
        this.ctaImageView = (PageCtaImagesView) view.findViewById(2131365309);
        this.ctaTitleView = (TextView) view.findViewById(2131365269);
        // The title's leading drawable is tinted and then set back. It goes in the start slot when
        // RTL is supported and in the left slot otherwise, so its side follows the layout
        // direction.
        Drawable drawable = ColorUtils.tintDrawable(getContext().getResources(), this.ctaTitleView.getCompoundDrawables()[0], -1);
        if (AccessibilityUtils.isRtlSupported()) {
            this.ctaTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            this.ctaTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // A null or empty id skips the fetch and leaves the title text as it was inflated.
        if (!StringUtil.isEmpty(this.ctaId)) {
            ((GraphQLFetcher) ServiceLocator.getService(5, 24821, this.injector)).fetch(this.ctaId, new CtaImageLoadCallback(this, errorContainer, subtitleView, imageView, container2));
            this.ctaTitleView.setText(this.isSubscribed ? 2131895964 : 2131895963);
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every later getService call reads this provider.
        this.injector = new ScopedProvider(8, ServiceLocator.get(getContext()));
        // Null when the extra is missing. getArguments() must be non-null here.
        this.ctaId = getArguments().getString("extra_instant_article_carousel_cta_id", null);
    }
}
