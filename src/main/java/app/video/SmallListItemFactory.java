package app.video;

/**
 * Produces small rows for models of the class returned by getModelClass.
 */
public final class SmallListItemFactory implements ListItemFactory {

    @Override
    public final BaseComponent createComponent(BuildContext componentContext, LayoutItem layoutItem) {
        SmallListItemComponent smallListItemComponent = new SmallListItemComponent();

        BaseComponent parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((BaseComponent) smallListItemComponent).ownerGlobalKey = parentComponent.globalKey;
        }

        // Throws ClassCastException unless layoutItem is a SmallListItemProps, which matches
        // getModelClass.
        smallListItemComponent.model = (SmallListItemProps) layoutItem;

        return smallListItemComponent;
    }

    @Override
    public final Class getModelClass() {
        return SmallListItemProps.class;
    }
}
