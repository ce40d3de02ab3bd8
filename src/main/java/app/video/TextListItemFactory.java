/*
 * Creates a TextListItemLayout without reading the props argument, and ties it to the scope
 * component's global key when there is one. getPropsClass reports TextListItemProps.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TextListItemFactory implements ComponentFactory {
    @Override
    public final Component createComponent(final ComponentContext componentContext,
                         final ComponentProps componentPropsBase) {
        Component textListItem = new TextListItemLayout();
        Component component = componentContext.componentScope;
        // When there is no scope component, the owner key stays unset.
        if (component != null) {
            textListItem.ownerGlobalKey = component.globalKey;
        }

        return textListItem;
    }

    @Override
    public final Class getPropsClass() {
        return TextListItemProps.class;
    }
}
