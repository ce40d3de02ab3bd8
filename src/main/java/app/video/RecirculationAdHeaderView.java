/*
 * Header view for a recirculation ad. The constructor inflates its layout into the host view and
 * looks up the header, subtitle and action views. hideContent and showContent add the subtitle and
 * action views to the base class's visibility toggles. bindData wires the action button's click
 * handling, its enlarged touch area and the header padding from an AdModel.
 */
package app.video;

import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;

import com.facebook.common.callercontext.CallerContextable;

public final class RecirculationAdHeaderView extends HeaderView implements CallerContextable, ContextInjectable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.RecirculationAdHeaderViewImpl";
    public ScopedProvider injector;
    public View view;
    public CustomViewBase headerView;
    private ProfileImageView subtitleView;
    public ActionButton actionView;

    public RecirculationAdHeaderView(final InjectorContext injectorContext, final View view) {
        this.injector = new ScopedProvider(3, injectorContext);
        this.view = view;
        // The host view must be a CustomViewBase because it is cast and used as the inflate
        // parent; the inflated layout is attached to it.
        LayoutInflater.from(view.getContext()).inflate(2132410776, (CustomViewBase)this.view);
        this.headerView = (CustomViewBase)this.view.findViewById(2131368652);
        this.subtitleView = (ProfileImageView)this.view.findViewById(2131368648);
        this.actionView = (ActionButton)this.view.findViewById(2131368636);
    }

    @Override
    public final void hideContent() {
        super.hideContent();
        // 8 is View.GONE, so the subtitle and action views take no space while hidden; showContent
        // sets them back to 0, visible.
        this.subtitleView.setVisibility(8);
        this.actionView.setVisibility(8);
    }

    @Override
    public final void showContent() {
        super.showContent();
        this.subtitleView.setVisibility(0);
        this.actionView.setVisibility(0);
    }

    @Override
    public final void bindData(final AdModel adModel) {
        // The base class binds first; this override then adds the action wiring.
        super.bindData(adModel);
        final String actionUrl = adModel.actionUrl;
        final String actionType = adModel.actionType;
        final String trackingCode = adModel.trackingCode;
        final String adToken = adModel.adToken;
        // Installing the delegate on the header makes Android route touches in the delegate's area
        // to the action button, widening its tap target by the factory's argument of 8.
        final TouchDelegate touchDelegate = TouchDelegateFactory.create(this.actionView, 8);
        this.headerView.setTouchDelegate(touchDelegate);
        // The listener captures the four ad values at bind time, and each rebind installs a new
        // listener with fresh values.
        this.actionView.setOnClickListener(new CtaClickListener(this, actionUrl, actionType, trackingCode, adToken));
        ((HamViewUtils)ServiceLocator.get(2, 32866, this.injector)).setPaddingRelative(this.headerView, 2131368568, 2131368568, 2131368568, 2131368568);
    }
}
