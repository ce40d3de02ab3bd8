/*
 * A coordinator-layout header whose height is animated and whose carousel contents scale with that
 * height. onHide saves the current height and animates to zero, and onShow animates back to the
 * saved height. animateHeight drives one reused ValueAnimator, whose HeightAnimatorUpdateListener
 * writes each value into the layout params and calls applyScrollOffset. applyScrollOffset
 * interpolates chevron and icon sizes between their full-height and collapsed values, using sizes
 * that ChevronHeaderView.bindViews and CarouselItemView captured earlier.
 */
package app.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout$DefaultBehavior;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.instantarticles.view.InstantArticlesCollapsingHeader$Behavior;

/**
 * The annotation makes CoordinatorLayout attach the collapsing-header Behavior to this view by
 * default.
 */
@CoordinatorLayout$DefaultBehavior(InstantArticlesCollapsingHeader$Behavior.class)
public class CollapsingHeaderLayout extends CollapsingHeaderBase implements CollapsingHeader, RichDocumentLifecycle {
    // Height restored by onShow; onHide updates it only when the header is not already at zero.
    public int lastExpandedHeight;

    // One animator is shared by all height changes, so onShow and onHide retarget it rather than
    // creating new ones.
    private final ValueAnimator heightAnimator = new ValueAnimator();
    private int headerMinWidth;
    private int headerMinHeight;
    public boolean autoHide = true;
    public boolean isAnimating;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public boolean scrollable;
    public int scrollOffset;
    public boolean touchLocked;

    public CollapsingHeaderLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public CollapsingHeaderLayout(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public CollapsingHeaderLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Same dimension resources as ChevronHeaderView's collapsedWidth and headerHeight, so both
        // classes agree on the collapsed and full sizes.
        this.headerMinWidth = getResources().getDimensionPixelSize(2132148310);
        this.headerMinHeight = getResources().getDimensionPixelSize(2132148300);
        this.heightAnimator.setInterpolator(new DecelerateInterpolator());
        // The update listener is what actually resizes the header; animateHeight only sets the
        // range and duration.
        this.heightAnimator.addUpdateListener(new HeightAnimatorUpdateListener(this));
    }

    public static void animateHeight(CollapsingHeaderLayout collapsingHeaderLayout, int from, int to) {
        // Equal endpoints mean there is no movement, so any in-flight animation is cancelled and
        // nothing new starts.
        if (from == to) {
            if (collapsingHeaderLayout.heightAnimator.isRunning()) {
                collapsingHeaderLayout.heightAnimator.cancel();
                return;
            }
            return;
        }
        // Duration is 10 ms per dp moved; for example, 300 px at density 2 is 150 dp, and 150000 /
        // 100 = 1500 ms. The division is integer, so any fraction of a millisecond is dropped.
        float abs = ((float) Math.abs(to - from)) / collapsingHeaderLayout.getContext().getResources().getDisplayMetrics().density;
        collapsingHeaderLayout.heightAnimator.setDuration((long) (Math.round(abs * 1000.0f) / 100));
        collapsingHeaderLayout.heightAnimator.setIntValues(from, to);
        collapsingHeaderLayout.heightAnimator.start();
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final int getMinWidth() {
        return this.headerMinWidth;
    }

    @Override
    public final int getBottomOffset() {
        return getBottom();
    }

    @Override
    public final int getCurrentHeight() {
        return getHeight();
    }

    @Override
    public final int getMinHeight() {
        return this.headerMinHeight;
    }

    // Scales the chevrons and the header icon between their collapsed and expanded sizes for the given height.
    @Override
    public final void applyScrollOffset(int height) {
        // Nothing is resized until the header item is laid out, and the chevrons also wait for
        // their content view's layout, since the sizes read below come from earlier binding and
        // measurement.
        CarouselItemView carouselItemView = ((CollapsingHeaderBase) this).headerItem;
        if (carouselItemView != null) {
            if (ViewLayoutState.isLaidOut(carouselItemView)) {
                ChevronHeaderView chevronHeaderView = carouselItemView.contentView;
                if (chevronHeaderView != null) {
                    if (ViewLayoutState.isLaidOut(chevronHeaderView)) {
                        ChevronHeaderView chevronHeaderView2 = carouselItemView.contentView;
                        ActionButton actionButton = chevronHeaderView2.leftChevron;
                        if (actionButton != null) {
                            if (chevronHeaderView2.rightChevron != null) {
                                int collapsed = chevronHeaderView2.collapsedWidth;
                                // progress is 0 at the full headerHeight and 1 at collapsedWidth;
                                // for example, collapsed 40, full 120 and height 80 give 0.5.
                                // Heights below the collapsed value push progress past 1.
                                float progress = 1.0f - (((float) (height - collapsed)) / ((float) (chevronHeaderView2.headerHeight - collapsed)));
                                float startWidth = (float) chevronHeaderView2.measuredWidth;
                                // Width moves from the measured chevron width toward
                                // expandedWidth; with 60 and 40 at progress 0.5 this gives 50 px.
                                // Height keeps the measured ratio, for example 50 / 1.25 = 40.
                                int chevronWidth = Math.round(startWidth + progress * (chevronHeaderView2.expandedWidth - startWidth));
                                int chevronHeight = Math.round(((float) chevronWidth) / chevronHeaderView2.aspectRatio);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
                                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) chevronHeaderView2.rightChevron.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.width = chevronWidth;
                                    layoutParams.height = chevronHeight;
                                    // Only the left chevron has its margins zeroed.
                                    layoutParams.setMargins(0, 0, 0, 0);
                                }
                                if (layoutParams2 != null) {
                                    layoutParams2.width = chevronWidth;
                                    layoutParams2.height = chevronHeight;
                                }
                                chevronHeaderView2.leftChevron.setLayoutParams(layoutParams);
                                chevronHeaderView2.rightChevron.setLayoutParams(layoutParams2);
                            }
                        }
                    }
                }
                ImageView imageView = carouselItemView.iconView;
                // The icon path uses the item's own sizes. Progress runs from 0 at itemHeight to 1
                // at endMargin, width from imageWidth to startMargin, and horizontal padding from
                // endPadding to startPadding.
                if (imageView != null || carouselItemView.badgeView != null) {
                    int baseHeight = carouselItemView.endMargin;
                    float iconProgress = 1.0f - (((float) (height - baseHeight)) / ((float) (carouselItemView.itemHeight - baseHeight)));
                    float baseWidth = (float) carouselItemView.imageWidth;
                    float iconWidth = baseWidth + (((float) carouselItemView.startMargin) - baseWidth) * iconProgress;
                    float basePadding = (float) carouselItemView.endPadding;
                    float padding = basePadding + (iconProgress * (((float) carouselItemView.startPadding) - basePadding));
                    int iconWidthPx = Math.round(iconWidth);
                    int iconHeightPx = Math.round(((float) iconWidthPx) / carouselItemView.aspectRatio);
                    // When both iconView and badgeView exist, the badge's params are the ones
                    // sized, and those same params are then set on both views.
                    ViewGroup.LayoutParams layoutParams3 = null;
                    if (imageView != null) {
                        layoutParams3 = imageView.getLayoutParams();
                    }
                    if (carouselItemView.badgeView != null) {
                        layoutParams3 = carouselItemView.badgeView.getLayoutParams();
                    }
                    if (layoutParams3 != null) {
                        layoutParams3.width = iconWidthPx;
                        layoutParams3.height = iconHeightPx;
                    }
                    ImageView imageView2 = carouselItemView.iconView;
                    if (imageView2 != null) {
                        imageView2.setLayoutParams(layoutParams3);
                    }
                    if (carouselItemView.badgeView != null) {
                        carouselItemView.badgeView.setLayoutParams(layoutParams3);
                    }
                    // Padding is truncated, not rounded, so 12.9 becomes 12.
                    int paddingPx = (int) padding;
                    carouselItemView.setPadding(paddingPx, 0, paddingPx, 0);
                }
            }
        }
    }

    @Override
    public final void onShow() {
        // If onHide has never run, lastExpandedHeight is still 0, so this animates the header to
        // zero height.
        this.isAnimating = false;
        this.touchLocked = false;
        animateHeight(this, getCurrentHeight(), this.lastExpandedHeight);
    }

    @Override
    public final void onHide() {
        this.isAnimating = true;
        // Skipping the save at zero height keeps a repeated onHide from overwriting the height
        // that onShow must restore.
        if (getCurrentHeight() != 0) {
            this.lastExpandedHeight = getCurrentHeight();
        }
        animateHeight(this, getCurrentHeight(), 0);
    }

    @Override
    public final void onDismiss() {
        // Only sets the flag; the header height is left as it is.
        this.touchLocked = true;
    }
}
