/*
 * Draws a row of page dots under a ViewPager, either circles or rounded bars, with the current
 * page at full alpha and the others dimmed. Page scroll callbacks store the current page and
 * offset. onDraw turns these into per-dot alphas through alphaForPosition, blending the current
 * and next dot as the pager moves. While animating is true, dots from animStartIndex to
 * animEndIndex take their alpha from animatedAlphas, which CarouselDotsUpdater seeds and its
 * animators update. A scrollable row longer than maxVisibleDots is measured for that many dots and
 * scrolled on each draw to follow the current page.
 */
package app.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.facebook.richdocument.view.widget.DotCarouselPageIndicator$SavedState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DotIndicatorView extends View implements PageChangeCallback, ToastActionListener {
    /**
     * Inclusive page range covered by the sweep; slot 0 of animatedAlphas belongs to
     * animStartIndex.
     */
    public int animEndIndex;
    public int animStartIndex;
    public AnimatorSet animatorSet;
    /**
     * When true, onDraw takes alphas in the sweep range from animatedAlphas; cancelAnimations
     * clears it.
     */
    public boolean animating;
    /**
     * Integer alphas, one per page in the sweep range, indexed by position minus animStartIndex.
     */
    public final List animatedAlphas = new ArrayList();
    public final Runnable startAnimationsRunnable = new DotIndicatorStartRunnable(this);
    public boolean centered;
    public boolean isRtl;
    public BlockEventBus logger;
    public ViewPager viewPager;
    /**
     * The constructor throws rather than let this and centered both be true.
     */
    public boolean scrollable;
    public boolean elongated = false;
    private int currentPage;

    /**
     * The current dot blends from colorAlpha to scaledAlpha as the offset grows, and the next dot
     * blends the other way. With alphas 255 and 128 at offset 0.25, the current dot gets
     * round(255*0.75 + 128*0.25) = 223 and the next gets round(128*0.75 + 255*0.25) = 160. The
     * current page is checked first, so it never takes an animated alpha, while a next dot inside
     * the sweep range does.
     */
    private int alphaForPosition(int position) {
        int alpha;
        int targetAlpha;
        if (position == this.currentPage) {
            alpha = this.colorAlpha;
            targetAlpha = this.scaledAlpha;
        } else if (this.animating && position >= this.animStartIndex && position <= this.animEndIndex) {
            return ((Integer) this.animatedAlphas.get(position - this.animStartIndex)).intValue();
        } else {
            // Every dot other than the current and next one stays at the dimmed alpha.
            if (position != this.currentPage + 1) {
                return this.scaledAlpha;
            }
            targetAlpha = this.colorAlpha;
            alpha = this.scaledAlpha;
        }
        // Blend between the two alphas by the current scroll offset.
        float offset = this.positionOffset;
        float remaining = 1.0f - offset;
        return Math.round((((float) alpha) * remaining) + (offset * ((float) targetAlpha)));
    }

    public int color;
    private int colorAlpha;
    public float dotHeight;
    public float dotRadius;
    public float dotSpacing;
    public float dotWidth;
    public float cornerRadius;
    public ScopedProvider injector;
    public AccessibilityUtils layoutDirectionHelper;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint color is kept opaque, and the alpha is set per
     * dot in onDraw.
     */
    public final Paint paint = new Paint(1);
    /**
     * Zero or less turns off the visible-dot limit in scrollToPosition.
     */
    public int maxVisibleDots;
    public float alphaScale;
    private float positionOffset;
    /**
     * colorAlpha scaled by alphaScale: the alpha of a dimmed dot.
     */
    public int scaledAlpha;

    /**
     * Splits the color into an opaque paint color and its own alpha, because onDraw overwrites the
     * paint alpha for each dot. With alpha 255 and alphaScale 0.5, scaledAlpha is round(127.5) =
     * 128.
     */
    private void updatePaint() {
        this.paint.setColor(Color.argb(255, Color.red(this.color), Color.green(this.color), Color.blue(this.color)));
        this.colorAlpha = Color.alpha(this.color);
        this.scaledAlpha = Math.round(this.alphaScale * ((float) this.colorAlpha));
    }

    // Keeps the current dot visible when only a limited number of dots fits.
    private void scrollToPosition(int count, float step) {
        if (this.maxVisibleDots > 0 && count > this.maxVisibleDots && this.scrollable) {
            // One-based count of the current page plus the next: currentPage 3 gives 5. With
            // maxVisibleDots 5, currentPage 4, offset 0 and step 20, the view scrolls by (6 - 5) *
            // 20 = 20 px, negated in RTL.
            int lastVisible = 1 + this.currentPage + 1;
            if (lastVisible >= this.maxVisibleDots) {
                int round = Math.round(((float) ((lastVisible - this.maxVisibleDots) + this.positionOffset)) * step);
                if (this.isRtl) {
                    round = -round;
                }
                scrollTo(round, 0);
            }
        }
    }

    /**
     * Recurses into nested sets, so the per-dot sets and the ValueAnimators inside them all lose
     * their listeners, including the update listeners that were built with this view.
     */
    private void clearAnimationListeners(AnimatorSet animatorSet) {
        if (animatorSet != null) {
            Iterator it = animatorSet.getChildAnimations().iterator();
            while (it.hasNext()) {
                Animator animator = (Animator) it.next();
                animator.removeAllListeners();
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).removeAllUpdateListeners();
                }
                if (animator instanceof AnimatorSet) {
                    clearAnimationListeners((AnimatorSet) animator);
                }
            }
        }
    }

    /**
     * animating is cleared first so the next draw falls back to scroll-based alphas; the pending
     * start post is removed, and a redraw requested, only when a set exists.
     */
    public final void cancelAnimations() {
        this.animating = false;
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            removeCallbacks(this.startAnimationsRunnable);
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are stripped only after cancel has run on the set.
        cancelAnimations();
        if (this.animatorSet != null) {
            clearAnimationListeners(this.animatorSet);
        }
    }

    @Override
    public final void onAction() {
        // Stops any sweep, zeroes its range and asks for a new layout.
        cancelAnimations();
        this.animEndIndex = 0;
        this.animStartIndex = 0;
        requestLayout();
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // These two values drive both alphaForPosition and scrollToPosition on the next draw.
        this.currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * Drawing uses only the values stored by onPageScrolled, so selection just redraws.
     */
    public final void onPageSelected(int position) {
        invalidate();
    }

    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.viewPager != null) {
            // Assumes the pager has an adapter; with zero pages nothing is drawn and no event is
            // posted.
            int count = this.viewPager.getAdapter().getCount();
            if (count != 0) {
                if (this.elongated) {
                    int width = getWidth();
                    int paddingLeft = getPaddingLeft();
                    int paddingRight = getPaddingRight();
                    int paddingTop = getPaddingTop();
                    boolean rtl = this.isRtl;
                    // For bars, startX is the outer edge of the first bar, measured from the left
                    // padding, or from the right padding in RTL.
                    float startX = (float) paddingLeft;
                    if (rtl) {
                        startX = (float) paddingRight;
                    }
                    float step = this.dotWidth + this.dotSpacing;
                    if (this.centered) {
                        startX += (width - paddingLeft - paddingRight) / 2.0f
                                - Math.round((count - 1) * step + this.dotWidth) / 2.0f
                                - this.dotWidth / 2.0f;
                    }
                    // In RTL, startX is mirrored into an x from the left edge, and later bars go
                    // leftward through the negative offset.
                    if (rtl) {
                        startX = width - startX;
                    }
                    for (int i = 0; i < count; i++) {
                        int offset = this.isRtl ? -i : i;
                        float x = offset * step + startX;
                        this.paint.setAlpha(alphaForPosition(i));
                        // In RTL, x is the bar's right edge and the rect extends left; in LTR, x
                        // is its left edge.
                        RectF rectF = new RectF(x - (this.isRtl ? this.dotWidth : 0.0f), (float) paddingTop, x + (this.isRtl ? 0.0f : this.dotWidth), this.dotHeight + ((float) paddingTop));
                        float radius = this.cornerRadius;
                        canvas.drawRoundRect(rectF, radius, radius, this.paint);
                    }
                    // Scrolling runs after the drawing and takes effect in the view's scroll
                    // position.
                    scrollToPosition(count, step);
                } else {
                    int width = getWidth();
                    int paddingLeft = getPaddingLeft();
                    int paddingRight = getPaddingRight();
                    float paddingTop = (float) getPaddingTop();
                    float centerY = paddingTop + this.dotRadius;
                    boolean rtl = this.isRtl;
                    // For circles, startX is the centre of the first dot.
                    float startX = (rtl ? (float) paddingRight : paddingLeft) + this.dotRadius;
                    float diameter = this.dotRadius * 2.0f;
                    float step = diameter + this.dotSpacing;
                    // Trace: width 200, no padding, 3 dots, radius 4, spacing 8 gives step 16 and
                    // a rounded row of 40, so startX = 4 + 100 - 20 - 4 = 80 and the centres fall
                    // at 80, 96 and 112.
                    if (this.centered) {
                        startX += (width - paddingLeft - paddingRight) / 2.0f
                                - Math.round((count - 1) * step + diameter) / 2.0f
                                - this.dotRadius;
                    }
                    // Mirrors the first centre into an x from the left edge in RTL, as the bar
                    // branch does.
                    if (rtl) {
                        startX = width - startX;
                    }
                    for (int i = 0; i < count; i++) {
                        int offset = this.isRtl ? -i : i;
                        float centerX = offset * step + startX;
                        this.paint.setAlpha(alphaForPosition(i));
                        canvas.drawCircle(centerX, centerY, this.dotRadius, this.paint);
                    }
                    scrollToPosition(count, step);
                }
                ((EventBus) this.logger).post(new NoOpToastListener());
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight;
        int size;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. A non-exact width is
        // replaced only when a pager is attached; otherwise the spec size is kept.
        if (mode != 1073741824 && this.viewPager != null) {
            int count = this.viewPager.getAdapter().getCount();
            // A scrollable row longer than maxVisibleDots is sized for maxVisibleDots dots only.
            if (!this.scrollable || count <= this.maxVisibleDots) {
                size = count;
            } else {
                size = this.maxVisibleDots;
            }
            // With no padding, 3 circles of radius 4 and spacing 8 need 3*8 + 2*8 = 40 px; bars
            // use dotWidth per dot in place of the diameter.
            count = this.elongated ? (int) (((float) (getPaddingLeft() + getPaddingRight())) + (((float) size) * this.dotWidth) + (((float) (size - 1)) * this.dotSpacing)) : (int) (((float) (getPaddingLeft() + getPaddingRight())) + (((float) (size << 1)) * this.dotRadius) + (((float) (size - 1)) * this.dotSpacing));
            // AT_MOST caps the desired width at the spec size; UNSPECIFIED takes the desired width
            // as is.
            if (mode == Integer.MIN_VALUE) {
                width = Math.min(count, width);
            } else {
                width = count;
            }
        }
        mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != 1073741824) {
            // Height comes from dotHeight in elongated mode and from dotRadius otherwise. The +1
            // and truncation make a radius of 4.5 with no padding 10 px.
            float dotExtent = this.elongated ? this.dotHeight : this.dotRadius * 2.0f;
            desiredHeight = (int) (dotExtent + getPaddingTop() + getPaddingBottom() + 1.0f);
            if (mode == Integer.MIN_VALUE) {
                height = Math.min(desiredHeight, height);
            } else {
                height = desiredHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        DotCarouselPageIndicator$SavedState savedState = (DotCarouselPageIndicator$SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only currentPage is saved and restored; positionOffset keeps whatever value the field
        // already holds.
        this.currentPage = savedState.currentPage;
        requestLayout();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        DotCarouselPageIndicator$SavedState savedState = new DotCarouselPageIndicator$SavedState(super.onSaveInstanceState());
        savedState.currentPage = this.currentPage;
        return savedState;
    }

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    public DotIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Reads defaults from resources and lets the styled attributes override them. Each value that
     * affects drawing is applied through a check against the field's current value, which first
     * triggers a redraw or relayout.
     */
    public DotIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(1, serviceLocator);
        this.layoutDirectionHelper = AccessibilityUtils.getInstance(serviceLocator);
        this.logger = BlockEventBus.get(serviceLocator);
        Resources resources = getResources();
        int bulletRadius = resources.getDimensionPixelSize(2132148235);
        int defaultDotWidth = resources.getDimensionPixelSize(2132148248);
        int heightPx = resources.getDimensionPixelSize(2132148266);
        int defaultCornerRadius = resources.getDimensionPixelSize(2132148267);
        int defaultMaxVisibleDots = resources.getInteger(2131427338);
        boolean defaultScrollable = resources.getBoolean(2131034114);
        int defaultDotSpacing = resources.getDimensionPixelSize(2132148226);
        ColorToken colorToken;
        // A config gate check picks between two color tokens for the default dot color.
        if (((GatekeeperStore3) ((ConfigProviderHolder) ServiceLocator.get(0, 32839, this.injector)).reader).isEnabled(282729108408024L)) {
            colorToken = ColorToken.DOT_COLOR_NEW;
        } else {
            colorToken = ColorToken.DOT_COLOR_DEFAULT;
        }
        int dotColor = ColorTokenResolver.resolve(getContext(), colorToken);
        boolean defaultCentered = resources.getBoolean(2131034113);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.DOT_INDICATOR, defStyleAttr, 0);
        this.dotRadius = typedArray.getDimension(3, (float) bulletRadius);
        this.dotSpacing = typedArray.getDimension(4, (float) defaultDotSpacing);
        this.maxVisibleDots = typedArray.getInteger(6, defaultMaxVisibleDots);
        // Order matters: centered is applied while scrollable is still false, so it always passes,
        // and the scrollable check then throws IllegalStateException if both attributes ask for
        // true.
        boolean newCentered = typedArray.getBoolean(0, defaultCentered);
        if (this.centered != newCentered) {
            if (!newCentered || !this.scrollable) {
                this.centered = newCentered;
                invalidate();
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(getClass().getSimpleName());
                stringBuilder.append(" cannot center dots when scrolling is enabled");
                throw new IllegalStateException(stringBuilder.toString());
            }
        }
        boolean newScrollable = typedArray.getBoolean(7, defaultScrollable);
        if (this.scrollable != newScrollable) {
            if (!newScrollable || !this.centered) {
                this.scrollable = newScrollable;
                requestLayout();
            } else {
                StringBuilder message = new StringBuilder();
                message.append(getClass().getSimpleName());
                message.append(" cannot be scrollable when dot centering is enabled");
                throw new IllegalStateException(message.toString());
            }
        }
        int newColor = typedArray.getColor(5, dotColor);
        // updatePaint runs here only when the color differs from the field's current value. It
        // runs again when alphaScale changes, which recomputes scaledAlpha from whatever color is
        // set by then.
        if (this.color != newColor) {
            this.color = newColor;
            updatePaint();
            invalidate();
        }
        // alphaScale is read with getDimension and falls back to 0.5 when the attribute is absent.
        float newAlphaScale = typedArray.getDimension(8, 0.5f);
        if (this.alphaScale != newAlphaScale) {
            this.alphaScale = newAlphaScale;
            updatePaint();
            invalidate();
        }
        this.dotHeight = typedArray.getDimension(1, (float) heightPx);
        this.dotWidth = typedArray.getDimension(2, (float) defaultDotWidth);
        // The corner radius comes only from resources; no styled attribute overrides it.
        this.cornerRadius = (float) defaultCornerRadius;
        typedArray.recycle();
        this.paint.setStyle(Paint.Style.FILL);
        // isRtl is assigned here and nowhere else in this class, so onDraw and scrollToPosition
        // use the direction read at construction.
        this.isRtl = this.layoutDirectionHelper.isRtl();
    }
}
