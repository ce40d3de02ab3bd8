/*
 * Abstract layout that places item views from per-view values in a property store: rects give
 * position and size, and opacity gives alpha and visibility. The store belongs to the parent
 * PropertyHost, or to the view itself when it is a StandaloneOverlayView. addItem records
 * providers and adds their views, and onMeasure sizes this view to its stored rect. onLayout
 * positions items, marks them active and, when enabled, builds up to three highlight views keyed
 * by Alignment. dispatchDraw paints the background rect before children, and reset hands pooled
 * views back and removes item and highlight children.
 */
package app.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.MoreObjects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class OverlayContainerView extends BaseLayout implements ItemOverlay {
    /**
     * Read by the default shouldShowHighlights; false unless set, which turns off all highlight
     * work in onLayout.
     */
    public boolean highlightsEnabled;
    private final ItemSet items;
    public final Paint paint;
    public final Map<Alignment, View> highlightViews;
    /**
     * Child index at which new highlight views are inserted; addItem updates it.
     */
    public int highlightInsertIndex;
    private int instanceId;
    /**
     * Margin added on every side of a highlight rect; it stays 0 unless layout attributes supply
     * it.
     */
    public int highlightPadding;
    public ServiceProvider registryProvider;
    public ServiceProvider gatekeeperProvider;
    public ServiceProvider highlightStyleProvider;
    private final View backgroundView;

    public OverlayContainerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint = new Paint();
        this.highlightViews = new HashMap();
        this.highlightInsertIndex = 0;
        this.items = new ItemSet();
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.registryProvider = ServiceLocator.getProvider(32782, serviceLocator);
        this.gatekeeperProvider = ServiceLocator.getProvider(9841, serviceLocator);
        this.highlightStyleProvider = ServiceLocator.getProvider(24825, serviceLocator);
        this.instanceId = InstanceCounter.next();
        // Used by drawBackground as the key for the background rect in the property store.
        this.backgroundView = new View(context);
        // Without attributes, padding stays 0 and the paint keeps its default color.
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.OVERLAY_CONTAINER);
            // Attribute index 1 is the padding, 250 px when absent; index 0 is the color, falling
            // back to the resolved HIGHLIGHT token.
            this.highlightPadding = attributes.getDimensionPixelSize(1, 250);
            this.paint.setColor(attributes.getColor(0, ColorTokenResolver.resolve(context, ColorToken.HIGHLIGHT)));
            // Recycling returns the TypedArray for reuse, so it must not be read afterwards.
            attributes.recycle();
        }
    }

    /**
     * Shows, moves or hides the highlight for one Alignment slot, using the items whose
     * presentation is among the given types and clipping to rect. Example: item rects (0,0,100,50)
     * and (0,60,100,120) union to (0,0,100,120); clipped to (0,0,100,100) and padded by 250, the
     * view spans (-250,-250,350,350).
     */
    private void updateHighlight(Rect rect, Alignment alignment, Integer... types) {
        if (this.highlightViews.containsKey(alignment)) {
            // Hidden first, so the slot stays hidden whenever no qualifying item overlaps the
            // area.
            this.highlightViews.get(alignment).setVisibility(View.INVISIBLE);
        }
        List<SpecProvider<?>> filterItems = this.items.filterItems(types);
        // Union of the rects of all visible, ready items of the given types.
        Rect highlightRect = null;
        for (SpecProvider<?> specProvider : filterItems) {
            if (specProvider.isReady() && specProvider.getView().getVisibility() == View.VISIBLE) {
                Rect itemRect = getRect(specProvider.getView());
                if (itemRect != null) {
                    if (highlightRect == null) {
                        // Copied so that union never alters the Rect held in the property store.
                        highlightRect = new Rect(itemRect);
                    } else {
                        highlightRect.union(itemRect);
                    }
                }
            }
        }
        if (highlightRect != null) {
            // intersect leaves the rect unchanged and returns false when there is no overlap,
            // hence the explicit null.
            if (!highlightRect.intersect(rect)) {
                highlightRect = null;
            }
        }
        if (highlightRect != null) {
            View view;
            if (this.highlightViews.containsKey(alignment)) {
                view = this.highlightViews.get(alignment);
            } else {
                // Created once per slot and reused on later layouts; the starting alpha is
                // replaced by applyOpacity below.
                view = new FocusHighlightView(getContext(), (HighlightStyle) this.highlightStyleProvider.get(), ((GatekeeperStore2) this.gatekeeperProvider.get()).getBoolean(636, false));
                view.setAlpha(0.2f);
                this.highlightViews.put(alignment, view);
                // addViewInLayout with true does not request another layout while onLayout is
                // running.
                addViewInLayout(view, this.highlightInsertIndex, generateDefaultLayoutParams(), true);
            }
            view.layout(highlightRect.left - this.highlightPadding, highlightRect.top - this.highlightPadding, highlightRect.right + this.highlightPadding, highlightRect.bottom + this.highlightPadding);
            view.setVisibility(View.VISIBLE);
            float maxOpacity = 0.0f;
            for (SpecProvider<?> specProvider : filterItems) {
                if (specProvider.isReady() && specProvider.getView().getVisibility() == View.VISIBLE) {
                    // An item with no stored opacity counts as fully opaque.
                    maxOpacity = Math.max(((Float) MoreObjects.firstNonNull(getOpacity(specProvider.getView()), Float.valueOf(1.0f))).floatValue(), maxOpacity);
                }
            }
            // The highlight tracks the most opaque item at a fifth of its opacity: a maximum of
            // 0.5 gives alpha 0.1. A maximum of 0.05 or less gives 0.01 or less, which hides it.
            applyOpacity(view, maxOpacity * 0.2f);
        }
    }

    // A missing opacity means fully opaque; nearly transparent views are hidden.
    private static void applyOpacity(View view, Float opacity) {
        if (opacity != null) {
            float floatValue = opacity.floatValue();
            view.setAlpha(floatValue);
            // 0.01 hides the view; 0.011 keeps it visible at that alpha.
            if (floatValue <= 0.01f) {
                view.setVisibility(View.INVISIBLE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        view.setAlpha(1.0f);
        view.setVisibility(View.VISIBLE);
    }

    private final Float getOpacity(View view) {
        // Outside StandaloneOverlayView the parent must be a PropertyHost, or this cast fails.
        OpacityAnimatableValue opacityAnimatableValue = (OpacityAnimatableValue) (!(this instanceof StandaloneOverlayView) ? ((PropertyHost) getParent()).getPropertyStore() : ((StandaloneOverlayView) this).getPropertyStore()).get(view, ViewProperty.OPACITY);
        return opacityAnimatableValue == null ? null : Float.valueOf(opacityAnimatableValue.opacity);
    }

    /**
     * Area that highlights are clipped to; subclasses may override it, and by default it is the
     * local bounds.
     */
    public Rect getHighlightArea() {
        return getLocalBounds();
    }

    public final void measureChildView(View view, int widthSpec, int heightSpec) {
        super.measureChildWithMargins(view, widthSpec, 0, heightSpec, 0);
    }

    @Override
    public void addItem(SpecProvider<?> specProvider) {
        if (specProvider != null) {
            // A provider the comparator ranks equal to an existing one is not added to the set,
            // but its view is still added as a child.
            this.items.items.add(specProvider);
            addView(specProvider.getView());
            // Points highlight insertion at the first child that is a SpecProvider, or past the
            // last child when none is.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof SpecProvider) {
                    this.highlightInsertIndex = i;
                    return;
                }
            }
            this.highlightInsertIndex = getChildCount();
        }
    }

    public final Rect getRect(View view) {
        // Returns the stored Rect itself, not a copy, so callers must copy it before changing it.
        RectAnimatableValue rectAnimatableValue = (RectAnimatableValue) (!(this instanceof StandaloneOverlayView) ? ((PropertyHost) getParent()).getPropertyStore() : ((StandaloneOverlayView) this).getPropertyStore()).get(view, ViewProperty.RECT);
        return rectAnimatableValue == null ? null : rectAnimatableValue.bounds;
    }

    public final Rect getLocalBounds() {
        // Non-standalone: a rect at the origin with this view's stored size, so stored
        // (40,80,1120,2000) gives (0,0,1080,1920); this view needs a stored rect. Standalone: the
        // anchor view's stored rect as is.
        if (!(this instanceof StandaloneOverlayView)) {
            Rect rect = getRect(this);
            return new Rect(0, 0, rect.width(), rect.height());
        }
        StandaloneOverlayView standaloneOverlayView = (StandaloneOverlayView) this;
        return standaloneOverlayView.getRect(standaloneOverlayView.anchorView);
    }

    public final void layoutChildInRect(View view, Rect rect) {
        super.layoutChild(rect.left, rect.right, rect.top, rect.bottom, view);
    }

    public void drawBackground(Canvas canvas) {
        // Nothing is drawn until the store holds a rect for the background view.
        Rect rect = getRect(this.backgroundView);
        if (rect != null) {
            canvas.save();
            canvas.drawRect(rect, this.paint);
            canvas.restore();
        }
    }

    public boolean shouldShowHighlights() {
        return this.highlightsEnabled;
    }

    @Override
    public final ItemSet getItems() {
        return this.items;
    }

    public final View getBackgroundView() {
        return this.backgroundView;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background is painted first, so children draw over it.
        drawBackground(canvas);
        super.dispatchDraw(canvas);
    }

    public void reset() {
        this.items.items.clear();
        this.highlightViews.clear();
        Iterator it;
        if (getChildCount() > 0) {
            // Walks from the last child down so removeViewAt does not shift indices still to be
            // visited; children of other kinds are kept.
            for (int childCount = getChildCount() - 1; childCount >= 0; childCount--) {
                View childAt = getChildAt(childCount);
                if ((childAt instanceof SpecProvider) || (childAt instanceof FocusHighlightView)) {
                    // Return the view to the first pool that handed it out.
                    if (childAt instanceof Resettable) {
                        Resettable resettable = (Resettable) childAt;
                        ResettableRegistry resettableRegistry = (ResettableRegistry) this.registryProvider.get();
                        it = resettableRegistry.pools.values().iterator();
                        while (it.hasNext()) {
                            ResettablePool resettablePool = (ResettablePool) it.next();
                            if (resettablePool.active.contains(resettable)) {
                                // A view that is already idle is neither reset again nor added
                                // twice; it stays in the active set either way.
                                if (!resettablePool.idle.contains(resettable)) {
                                    resettable.reset();
                                    resettablePool.idle.add(resettable);
                                }
                                break;
                            }
                        }
                    }
                    removeViewAt(childCount);
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rect localBounds = getLocalBounds();
        // Items are visited in priority order; items without a stored rect get their opacity but
        // are neither marked active nor laid out.
        for (SpecProvider specProvider : this.items) {
            applyOpacity(specProvider.getView(), getOpacity(specProvider.getView()));
            Rect itemRect = getRect(specProvider.getView());
            if (itemRect != null) {
                // Active means the item's center lies in the local bounds: rect
                // (1000,100,1200,200) has center (1100,150), which is outside (0,0,1080,1920), so
                // that item is inactive.
                specProvider.setActive(localBounds.contains(itemRect.centerX(), itemRect.centerY()));
                layoutChildInRect(specProvider.getView(), itemRect);
            }
        }
        if (shouldShowHighlights()) {
            Rect highlightArea = getHighlightArea();
            // Standard and emphasized items share the top slot, centered items use the center
            // slot, and leading and trailing items use the bottom slot.
            updateHighlight(highlightArea, Alignment.TOP, ComponentType.STANDARD, ComponentType.EMPHASIZED);
            updateHighlight(highlightArea, Alignment.CENTER, ComponentType.CENTERED);
            updateHighlight(highlightArea, Alignment.BOTTOM, ComponentType.LEADING, ComponentType.TRAILING);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The store must already hold a rect for this view.
        Rect rect = getRect(this);
        // Measured exactly to the stored rect size, whatever the parent asks.
        super.onMeasure(MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY));
    }

    @Override
    public final String toString() {
        // Class name followed by its instance counter value, for example RotatingContainerView(3).
        return StringUtils.concat(getClass().getSimpleName(), "(", this.instanceId, ")");
    }
}
