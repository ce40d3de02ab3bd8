/*
 * View holder for the page-like call-to-action. It looks up the image, subtitle, like button,
 * subscribe button and container by resource id, and it sets up a touch scaler with a shared press
 * animation. It also tints the like button's leading drawable and places it according to layout
 * direction.
 */
package app.video;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContextable;

public final class PageLikeCtaView extends BaseViewHolder implements BlockView, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.view.block.impl.TopBannerPageLikeCtaBlockViewImpl";
    /**
     * Shared spec built from 1.0f, 0.95f and 1.0f; every instance assigns it to its own animator.
     */
    private static final ScaleAnimationSpec PRESS_SCALE = new ScaleAnimationSpec(1.0f, 0.95f, 1.0f);
    public TouchSpringScaler animator;
    public final BadgeIconView imageView;
    public final TextView subtitleView;
    public final View subscribeButton;
    public final TextView likeButton;
    public final View ctaContainer;

    public PageLikeCtaView(View view) {
        super(view);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.animator = new TouchSpringScaler(serviceLocator);
        this.animator.animationSpec = PRESS_SCALE;
        // The holder's findViewById is used for most views, while the container is looked up
        // directly on the passed view.
        this.imageView = (BadgeIconView) findViewById(2131369587);
        this.subtitleView = (TextView) findViewById(2131369588);
        this.likeButton = (TextView) findViewById(2131369586);
        this.subscribeButton = findViewById(2131369584);
        this.ctaContainer = view.findViewById(2131369583);
        // Index 0 of getCompoundDrawables is the left drawable; the button must already have one
        // in its layout for the tint to have a drawable to work on.
        Drawable tinted = ColorUtils.tintDrawable(getContext().getResources(), this.likeButton.getCompoundDrawables()[0], -1);
        // When RTL support is reported, the tinted drawable goes in the start position so it
        // follows layout direction; otherwise it is fixed on the left.
        if (AccessibilityUtils.isRtlSupported()) {
            this.likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null);
        } else {
            this.likeButton.setCompoundDrawablesWithIntrinsicBounds(tinted, null, null, null);
        }
    }
}
