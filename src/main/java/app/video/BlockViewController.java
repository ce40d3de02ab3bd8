/*
 * Holds a primary BlockContainer and a BlockOverlayView, plus a creator registry built from the
 * injector's component provider. updateVisibility empties and hides the container chosen by type,
 * and for the secondary type also clears the suppression flag and the overlay's shown and
 * dismissed flags.
 */
package app.video;

public final class BlockViewController
{
    public ScopedProvider injectionContext;
    public boolean isSuppressed;
    public final BlockCreatorRegistry registry;
    public final BlockContainer view1;
    public final BlockOverlayView view2;
    
    public BlockViewController(final InjectorContext injectorContext, final BlockContainer view1, final BlockOverlayView view2) {
        this.isSuppressed = false;
        this.injectionContext = new ScopedProvider(2, injectorContext);
        // A view-type conflict among the provided creators makes this constructor fail with
        // IllegalArgumentException.
        this.registry = new BlockCreatorRegistry(new ComponentProvider(injectorContext, CharacterCodeSets.codeSet82));
        this.view1 = view1;
        this.view2 = view2;
    }
    
    public final void updateVisibility(final Integer n) {
        // identity comparison against the ComponentType constants
        final BlockContainer blockContainer = (n == ComponentType.PRIMARY) ? this.view1 : ((BlockContainer)this.view2);
        // A null container leaves everything untouched, isSuppressed included.
        if (blockContainer != null) {
            blockContainer.removeAllViews();
            // 8 is View.GONE, so the emptied container takes no layout space.
            blockContainer.setVisibility(8);
            if (n == ComponentType.SECONDARY) {
                this.isSuppressed = false;
                final BlockOverlayView overlayView = this.view2;
                overlayView.isShown = false;
                overlayView.isDismissed = false;
            }
        }
    }
}
