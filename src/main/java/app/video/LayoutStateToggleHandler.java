/*
 * Maps playback state codes to layout transitions when the controller's layout manager is active.
 * Code 0 toggles between collapsed and expanded. Codes 2 and 3 return the layout to its default
 * state, and code 2 first updates the overlay manager with null. Other codes, or an inactive
 * layout, return false.
 */
package app.video;

public final class LayoutStateToggleHandler implements PlaybackStateHandler {
    public final LayoutController controller;
    private final OverlayManager listener;

    public LayoutStateToggleHandler(final LayoutController layoutController, final OverlayManager overlayManager) {
        controller = layoutController;
        listener = overlayManager;
    }

    @Override
    public final boolean onStateChanged(final Integer n) {
        if (controller != null && controller.getLayoutManager() != null && controller.getLayoutManager().isActive()) {
            switch (n) {
                case 0: {
                    // Toggle between the collapsed and expanded layout states
                    final LayoutManager layout = controller.getLayoutManager();
                    // The last animation target counts as the current state. Before any animation,
                    // the resolved result's state is used.
                    LayoutState underlying = layout.presenter.startValue;
                    if (underlying == null) {
                        underlying = layout.resolveResult().state;
                    }
                    final LayoutState collapsed = LayoutState.COLLAPSED;
                    LayoutController owner;
                    LayoutState next;
                    if (underlying == collapsed) {
                        owner = controller;
                        next = LayoutState.EXPANDED;
                    }
                    else {
                        next = LayoutState.EXPANDED;
                        // Any state other than COLLAPSED or EXPANDED is not toggled.
                        if (underlying != next) {
                            return false;
                        }
                        if (controller.canTransitionTo(collapsed)) {
                            controller.transitionTo(collapsed);
                            return true;
                        }
                        // If collapsing is refused, the code still asks whether EXPANDED, the
                        // current state, may be entered.
                        owner = controller;
                    }
                    if (owner.canTransitionTo(next)) {
                        controller.transitionTo(next);
                        return true;
                    }
                    return false;
                }
                case 2:
                    listener.update(null);
                    break;
                case 3:
                    break;
                default:
                    return false;
            }
            // Fall back to the default state when the current one differs from it
            final LayoutManager layout = controller.getLayoutManager();
            LayoutState underlying = layout.presenter.startValue;
            if (underlying == null) {
                underlying = layout.resolveResult().state;
            }
            // For example, after code 3 with the current state EXPANDED and the default COLLAPSED,
            // this moves to COLLAPSED and returns true. It returns false if the default is
            // EXPANDED or already current.
            if (underlying != controller.getLayoutManager().getDefaultState()) {
                controller.transitionTo(controller.getLayoutManager().getDefaultState());
                return controller.getLayoutManager().getDefaultState() != LayoutState.EXPANDED;
            }
        }
        return false;
    }
}
