/*
 * Creates a LargeSectionHeaderLayout without reading the props argument, and ties it to the scope
 * component's global key when there is one. getPropsClass reports LargeSectionHeaderProps.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class LargeSectionHeaderFactory implements ComponentFactory {
    @Override
    public final Component createComponent(final ComponentContext componentContext,
                         final ComponentProps componentPropsBase) {
        Component sectionHeader = new LargeSectionHeaderLayout();
        Component component = componentContext.componentScope;
        // When there is no scope component, the owner key stays unset.
        if (component != null) {
            sectionHeader.ownerGlobalKey = component.globalKey;
        }

        return sectionHeader;
    }

    @Override
    public final Class getPropsClass() {
        return LargeSectionHeaderProps.class;
    }
}
