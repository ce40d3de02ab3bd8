/*
 * View holder for the byline block. It holds the text container, the single image view and a
 * horizontal container for several images, plus pixel sizes read once from DimensionProvider. The
 * constructor gives both image holders the same height, sets the layout direction when RTL
 * applies, and installs the binders, including a BylineGravityBinder that points back at this
 * view. updateMargins is shared by the presenter and the gravity binder, and onReset returns the
 * block to an all-hidden state with no gravity before each bind.
 */
package app.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class BylineBlockViewImpl extends BaseViewHolder implements BlockView, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.block.impl.BylineBlockViewImpl";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(BylineBlockViewImpl.class);
    public AccessibilityUtils accessibilityUtils;
    public final BadgeIconView imageView;
    /**
     * Alignment from the bound element's source, or null. updateMargins treats null as "follow the
     * RTL checks".
     */
    public Integer gravity;
    public final int halfPadding;
    public final int itemSpacing;
    public final LinearLayout primaryContainer;
    public final ProfileImageView textContainer;
    public DimensionProvider viewerContext;

    public BylineBlockViewImpl(View view, ProfileImageView profileImageView, BadgeIconView badgeIconView, LinearLayout linearLayout) {
        super(view);
        this.textContainer = profileImageView;
        this.primaryContainer = linearLayout;
        this.imageView = badgeIconView;
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.viewerContext = DimensionProvider.getInstance(serviceLocator);
        this.accessibilityUtils = AccessibilityUtils.getInstance(serviceLocator);
        // A right shift by one halves the dimension and rounds down, so 17 px gives 8 px of
        // margin.
        this.halfPadding = this.viewerContext.getPixelSize(2131368568) >> 1;
        this.itemSpacing = this.viewerContext.getPixelSize(2131368507);
        int dimensions = this.viewerContext.getPixelSize(2131368503);
        // Both image holders get the same height, so switching between the one-image and
        // many-image layouts keeps the block's height stable.
        this.imageView.getLayoutParams().height = dimensions;
        this.primaryContainer.getLayoutParams().height = dimensions;
        // Direction is changed only when the static RTL check passes. The instance check then
        // picks RTL (1 is View.LAYOUT_DIRECTION_RTL) with right-aligned text, or LTR with
        // left-aligned text. When the static check fails, the view keeps its default direction.
        if (AccessibilityUtils.isRtl()) {
            if (accessibilityUtils.isRtl()) {
                view.setLayoutDirection(1);
                this.textContainer.label.setGravity(Gravity.RIGHT);
            } else {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                this.textContainer.label.setGravity(Gravity.LEFT);
            }
        }
        this.textContainer.setId(2131368452);
        // The gravity binder receives this view so it can reach textContainer and call
        // updateMargins after changing alignment.
        super.layoutParams = new AnnotationPresenter(new BlockStyleBinder(this), new BylineGravityBinder(this), new WidthBinder(), null, null, new PaddingBinder(this));
    }

    // Puts the image margin on the side that faces the byline text.
    public static void updateMargins(BylineBlockViewImpl bylineBlockViewImpl) {
        LinearLayout linearLayout = (LinearLayout) bylineBlockViewImpl.getView().findViewById(2131368456);
        ViewGroup.LayoutParams layoutParams = bylineBlockViewImpl.imageView.getLayoutParams();
        // Margins are changed only when the looked-up linear layout exists, the single image is
        // visible and its params carry margins. Otherwise nothing happens.
        if (linearLayout != null && bylineBlockViewImpl.imageView.getVisibility() == View.VISIBLE && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            int[] textLocation = new int[2];
            int[] imageLocation = new int[2];
            bylineBlockViewImpl.textContainer.getLocationOnScreen(textLocation);
            bylineBlockViewImpl.imageView.getLocationOnScreen(imageLocation);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            boolean RTLStateUpdated = false;
            // With a gravity, the margin goes on the right unless the gravity is RIGHT. Without
            // one, it goes on the right unless both RTL checks are true. For example, gravity
            // RIGHT gives a left margin, and null gravity in a fully RTL context also gives a left
            // margin.
            if (bylineBlockViewImpl.gravity != null ? bylineBlockViewImpl.gravity != ComponentType.RIGHT : !AccessibilityUtils.isRtl() || !bylineBlockViewImpl.accessibilityUtils.isRtl()) {
                RTLStateUpdated = true;
            }
            if (RTLStateUpdated) {
                marginLayoutParams.setMargins(0, 0, bylineBlockViewImpl.halfPadding, 0);
            } else {
                marginLayoutParams.setMargins(bylineBlockViewImpl.halfPadding, 0, 0, 0);
            }
        }
    }

    @Override
    public final void onReset(Bundle bundle) {
        super.onReset(bundle);
        this.textContainer.reset();
        this.textContainer.setVisibility(View.GONE);
        this.primaryContainer.setVisibility(View.GONE);
        this.primaryContainer.removeAllViews();
        this.imageView.setVisibility(View.GONE);
        // Clearing gravity stops an earlier element's alignment from steering updateMargins for
        // the next model.
        this.gravity = null;
    }
}
