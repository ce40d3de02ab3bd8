package app.video;

/**
 * Produces medium rows for MediumListItemProps models, keyed under the caller's parent component.
 */
public final class MediumListItemFactory implements ListItemFactory {

    @Override
    public final BaseComponent createComponent(BuildContext componentContext, LayoutItem layoutItem) {
        BaseComponent mediumListItemComponent = new MediumListItemComponent();
        BaseComponent parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            mediumListItemComponent.ownerGlobalKey = parentComponent.globalKey;
        }

        return mediumListItemComponent;
    }

    @Override
    public final Class getModelClass() {
        return MediumListItemProps.class;
    }
}
