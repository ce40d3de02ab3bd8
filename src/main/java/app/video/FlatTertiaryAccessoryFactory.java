/*
 * Creates a FlatTertiaryAccessoryLayout without reading the props argument, and ties it to the
 * scope component's global key when there is one. getPropsClass reports
 * FlatTertiaryAccessoryProps.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FlatTertiaryAccessoryFactory implements ComponentFactory {

    @Override
    public final Component createComponent(
            final ComponentContext componentContext, final ComponentProps props) {
        final Component component = new FlatTertiaryAccessoryLayout();
        final Component parentComponent = componentContext.componentScope;
        // When there is no scope component, the owner key stays unset.
        if (parentComponent != null) {
            component.ownerGlobalKey = parentComponent.globalKey;
        }

        return component;
    }

    @Override
    public final Class getPropsClass() {
        return FlatTertiaryAccessoryProps.class;
    }
}
