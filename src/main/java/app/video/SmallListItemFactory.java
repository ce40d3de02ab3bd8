/*
 * Makes a SmallListItemComponent, owned by the context's parent when there is one, and casts the
 * passed LayoutItem to SmallListItemProps to use as its model. Any other LayoutItem type throws
 * ClassCastException. getModelClass reports SmallListItemProps.
 */
package app.video;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SmallListItemFactory implements ListItemFactory {

    @Override
    public final Component createComponent(ComponentContext componentContext, LayoutItem layoutItem) {
        SmallListItemComponent smallListItemComponent = new SmallListItemComponent();

        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component) smallListItemComponent).ownerGlobalKey = parentComponent.globalKey;
        }

        smallListItemComponent.model = (SmallListItemProps) layoutItem;

        return smallListItemComponent;
    }

    @Override
    public final Class getModelClass() {
        return SmallListItemProps.class;
    }
}
