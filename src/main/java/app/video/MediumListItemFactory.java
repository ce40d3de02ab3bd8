/*
 * Makes a MediumListItemComponent, owned by the context's parent when there is one. The passed
 * LayoutItem is not read, because the component renders a fixed row. getModelClass reports
 * MediumListItemProps as this factory's model.
 */
package app.video;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MediumListItemFactory implements ListItemFactory {

    @Override
    public final Component createComponent(ComponentContext componentContext, LayoutItem layoutItem) {
        Component mediumListItemComponent = new MediumListItemComponent();
        Component parentComponent = componentContext.parentComponent;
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
