/*
 * View holder for the branded like CTA. It finds its avatar, text, liker images and like button,
 * tints the like icon into an unliked and a liked form once, and repaints the button on each state
 * change. The presenter fills pageId and linkUrl while binding, logImpression reports a view
 * through them, and resetViews clears them along with the text.
 */
package app.video;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class BrandedLikeCtaBlockView extends BaseViewHolder implements BlockView, CallerContextable {
    public static final CallerContext callerContext = CallerContext.fromClass(BrandedLikeCtaBlockView.class);
    public final BadgeIconView avatarView;
    public DimensionProvider dimensionProvider;
    public final ViewGroup buttonContainer;
    public final PageCtaImagesView pagesView;
    private final TextView likeButton;
    public final TextView titleView;
    public final TextView subtitleView;
    private final Drawable unlikedIcon;
    public SubscriptionManager eventLogger;
    public CtaStatusTracker sessionStore;
    private final Drawable likedIcon;
    public String pageId;
    public String linkUrl;

    public BrandedLikeCtaBlockView(View view) {
        super(view);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.dimensionProvider = DimensionProvider.getInstance(serviceLocator);
        this.sessionStore = CtaStatusTracker.getInstance(serviceLocator);
        this.eventLogger = SubscriptionManager.getInstance(serviceLocator);
        this.avatarView = (BadgeIconView) findViewById(2131365273);
        this.titleView = (TextView) findViewById(2131365274);
        this.subtitleView = (TextView) findViewById(2131365271);
        this.pagesView = (PageCtaImagesView) findViewById(2131365268);
        this.likeButton = (TextView) findViewById(2131365269);
        this.buttonContainer = (ViewGroup) findViewById(2131365270);
        // The layout params bind a PageViewBinder to one more child view through the dimension
        // provider; the other three slots are left null.
        super.layoutParams = new BlockLayoutParams(new PageViewBinder(this.dimensionProvider, findViewById(2131365272)), null, null, null);
        // Clicks go to buttonContainer rather than to the label inside it, so the label is made
        // non-clickable and non-focusable and the container takes both roles.
        this.likeButton.setClickable(false);
        this.likeButton.setFocusable(false);
        this.buttonContainer.setClickable(true);
        this.buttonContainer.setFocusable(true);
        // Both icons come from the label's start drawable, index 0 of getCompoundDrawables, tinted
        // once with two different colors, the second resolved from the accent color token.
        Drawable drawable = this.likeButton.getCompoundDrawables()[0];
        this.unlikedIcon = ColorUtils.tintDrawable(getContext().getResources(), drawable, -1);
        this.likedIcon = ColorUtils.tintDrawable(getContext().getResources(), drawable, ColorTokenResolver.resolve(getContext(), ColorToken.ACCENT_COLOR));
    }

    public final void updateLikeState(Boolean bool) {
        // Text, text appearance, icon and background all switch on the same flag; in the liked
        // state the container background is removed.
        this.likeButton.setText(bool.booleanValue() ? 2131895964 : 2131895963);
        this.likeButton.setTextAppearance(getContext(), bool.booleanValue() ? 2132542588 : 2132542568);
        Drawable drawable = bool.booleanValue() ? this.likedIcon : this.unlikedIcon;
        // With a screen reader on, the icon is set through the relative variant, which puts it at
        // the start edge according to layout direction.
        if (AccessibilityUtils.isScreenReaderOn()) {
            this.likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            this.likeButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        this.buttonContainer.setBackground(bool.booleanValue() ? null : getContext().getResources().getDrawable(2132216377));
    }

    @Override
    public final void logImpression(Bundle bundle) {
        super.logImpression(bundle);
        // A view is logged only when markCtaPending returns true for linkUrl, with a null session
        // id and the INLINE_CTA source.
        if (this.sessionStore.markCtaPending(this.linkUrl)) {
            this.eventLogger.logActionViewed(this.sessionStore.getCurrentArticleId(), this.pageId, this.linkUrl, null, "INLINE_CTA");
        }
    }

    @Override
    public final void resetViews(Bundle bundle) {
        super.resetViews(bundle);
        // Reset makes the avatar and the liker images visible again, since a previous bind may
        // have set them to GONE.
        this.avatarView.setVisibility(0);
        this.titleView.setText("");
        this.subtitleView.setText("");
        this.pagesView.setVisibility(0);
        this.linkUrl = null;
        this.pageId = null;
    }
}
