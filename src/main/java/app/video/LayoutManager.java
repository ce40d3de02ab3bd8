/*
 * Builds and caches a layout for each LayoutState of a media block and moves between states with a
 * spring. stateLayouts maps each state to the StateLayout that computes it. computeLayout runs
 * that layout's measuring and placement steps once and caches the LayoutResult. resolveResult
 * keeps a copy for the default state, and applyLayout swaps in a result and notifies listeners.
 * animateTo records the target state on the presenter and springs it from 0 to 1; spring updates
 * come back through the LayoutSpringListener that setPresenter attaches.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LayoutManager {
    /**
     * Used as the default state only when this manager is neither expanded nor delegating; it may
     * be null.
     */
    public LayoutState currentState;
    public final Object host;
    /**
     * The result currently shown, lazily filled by resolveResult and replaced by applyLayout.
     */
    private LayoutResult layoutResult;
    /**
     * Guards onFirstLayout so it runs just before the first StateLayout is computed, and never
     * again.
     */
    private boolean initialized;
    public SpringAnimationController presenter;
    /**
     * Per-state cache; a state mapped to null means its layout could not be built, and
     * computeLayout returns null for it without retrying.
     */
    public final Map resultsByState;
    public final Map stateLayouts;
    /**
     * Kept so the listener can be detached from the old spring when the presenter changes.
     */
    private LayoutSpringListener observer;
    public final List listeners;

    public LayoutManager(final Context context, final Object host) {
        this.host = host;
        this.stateLayouts = new HashMap();
        this.resultsByState = new HashMap();
        this.setPresenter(new SpringAnimationController(context));
        this.listeners = new ArrayList();
    }

    public abstract void onFirstLayout();

    /**
     * Returns null while no layout exists for the default state and retries on the next call. It
     * stores a copy so later edits to the shown result leave the per-state cache untouched.
     */
    public LayoutResult resolveResult() {
        if(this.layoutResult == null) {
            final LayoutResult computeLayout = this.computeLayout(this.getDefaultState());
            if (computeLayout != null) {
                this.layoutResult = computeLayout.copy();
            }
        }
        return this.layoutResult;
    }

    // Computes and caches the layout for a state; a missing layout is cached as null
    public final LayoutResult computeLayout(final LayoutState state) {
        // Uses containsKey so that a cached null also returns at once. A StateLayout added after
        // its state was cached as null is therefore never computed.
        if(resultsByState.containsKey(state)) {
            return (LayoutResult)this.resultsByState.get(state);
        }
        StateLayout stateLayout = (StateLayout)this.stateLayouts.get(state);
        if(stateLayout != null) {
            if(!this.initialized) {
                this.initialized = true;
                this.onFirstLayout();
            }
            stateLayout.prepare();
            stateLayout.measure();
            stateLayout.computeBounds();
            // Media items are laid out at the width of the computed bounds, then aligned on both
            // axes.
            StateLayout.layoutItems(stateLayout, ((ItemContainer)stateLayout.container.getMediaView()).getItems(), stateLayout.getBounds().width());
            StateLayout.alignItems(stateLayout, false);
            StateLayout.alignItems(stateLayout, true);
            Rect rect;
            // The anchor takes the media view's rectangle for INLINE alignment and the whole frame
            // otherwise.
            if (stateLayout.alignment == ComponentType.INLINE) {
                rect = stateLayout.getAnimatable(stateLayout.container.getMediaView()).rect;
            }
            else {
                rect = stateLayout.frame;
            }
            stateLayout.setAnimatable(stateLayout.container.getAnchorView(), new RectAnimatableValue(rect));
            final LayoutItems items = stateLayout.container.getItems();
            StateLayout.layoutItems(stateLayout, items, stateLayout.frame.width());
            // Inline items are laid out from the origin, and the returned offset pushes the anchor
            // down by their height.
            final int offset = StateLayout.layoutRow(stateLayout, items, 0, 0, false, true, false, ComponentType.INLINE);
            final RectAnimatableValue anchor = stateLayout.getAnimatable(stateLayout.container.getAnchorView());
            anchor.setTop(anchor.rect.top + offset);
            final RectAnimatableValue media = stateLayout.getAnimatable(stateLayout.container.getMediaView());
            final Rect anchorRect = anchor.rect;
            // Center the media view inside the anchor
            final int dx = anchorRect.width() - media.rect.width() >> 1;
            final int dy = anchorRect.height() - media.rect.height() >> 1;
            media.setLeft(anchorRect.left + dx);
            media.setTop(anchorRect.top + dy);
            // Items placed below start at the anchor's bottom, after it has been shifted down.
            StateLayout.layoutRow(stateLayout, items, 0, anchor.rect.bottom, true, false, false, ComponentType.BELOW);
            final RectAnimatableValue overlay = stateLayout.getOverlayAnimatable();
            // Attached overlays are positioned relative to the media view. All other overlays are
            // centered in the frame.
            if(stateLayout.alignment == ComponentType.ATTACHED || stateLayout.overlayPosition == ComponentType.ATTACHED_TOP || stateLayout.overlayPosition == ComponentType.ATTACHED_BOTTOM) {
                // Position the overlay relative to the media view
                final Rect mediaRect = stateLayout.getAnimatable(stateLayout.container.getMediaView()).rect;
                final RectAnimatableValue rectAnimatableValue = new RectAnimatableValue(mediaRect);
                StateLayout.centerIn(rectAnimatableValue, stateLayout.frame);
                // The overlay offset is where a media-sized rectangle centered in the frame would
                // sit, relative to the media view. For example, a frame from 0 to 1080 and media
                // from 100 to 500 give left 340 - 100 = 240.
                overlay.setLeft(rectAnimatableValue.rect.left - mediaRect.left);
                overlay.setTop(rectAnimatableValue.rect.top - mediaRect.top);
            }
            else {
                StateLayout.centerIn(overlay, stateLayout.frame);
            }

            stateLayout.setAnimatable(stateLayout.container.getOverlayView(), overlay);
            // The result is tagged with its state so applyLayout can tell cached results apart. A
            // null result falls through and is cached as null.
            final LayoutResult result = stateLayout.result;
            if(result != null) {
                result.state = state;
                resultsByState.put(state, result);
                return result;
            }
        }
        if(!resultsByState.containsKey(state)) {
            resultsByState.put(state, null);
        }
        return null;
    }

    /**
     * Expanded managers always report EXPANDED. Delegating managers take the resolved state of
     * their delegate's result.
     */
    public final LayoutState getDefaultState() {
        if(this instanceof ExpandedLayoutManager) {
            return LayoutState.EXPANDED;
        }
        if(this instanceof DelegatingLayoutManager) {
            final LayoutDelegate host = (DelegatingLayoutManager)this;
            try {
                return ((LayoutManager)host.getDelegate()).resolveResult().state.resolve();
            }
            catch (Exception ex) {
                return LayoutState.COLLAPSED;
            }
        }
        return this.currentState;
    }

    /**
     * The old observer is removed from the spring it was attached to before the new one is added,
     * so one spring never drives two observers for this manager. A null presenter only detaches
     * the observer; both fields keep their old values.
     */
    public final void setPresenter(final SpringAnimationController presenter) {
        final LayoutSpringListener observer = this.observer;
        if(observer != null) {
            observer.controller.spring.removeListener(observer);
        }
        if(presenter != null) {
            this.presenter = presenter;
            final LayoutSpringListener newObserver = this.observer = new LayoutSpringListener(presenter, this);
            this.presenter.spring.addListener(newObserver);
        }
    }

    /**
     * Results taken from the per-state cache are copied so that listeners cannot alter cached
     * entries. A null result is stored but notifies no one.
     */
    public final void applyLayout(final LayoutResult result) {
        if(result != null && resultsByState.containsKey(result.state)) {
            this.layoutResult = result.copy();
        }
        else {
            this.layoutResult = result;
        }
        final LayoutResult layoutResult = this.layoutResult;
        if(layoutResult != null) {
            for(Object o : this.listeners) {
                ((LayoutListener)o).onLayoutChanged(layoutResult);
            }
        }
    }

    /**
     * Does nothing for a state without a layout. Otherwise the spring restarts at 0 and runs to 1,
     * so every transition covers the same range.
     */
    public final void animateTo(final LayoutState state) {
        if(computeLayout(state) != null) {
            // startValue holds the target state, and LayoutStateToggleHandler reads it as the
            // current state.
            this.presenter.startValue = state;
            this.presenter.spring.setCurrentValue(0.0);
            this.presenter.spring.setEndValue(1.0);
        }
    }
}
