/*
 * Builds an EmojiButtonAccessoryLayout from the props it is given. It casts those props to
 * EmojiButtonAccessoryProps, the type that getPropsClass reports.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class EmojiButtonAccessoryFactory implements ComponentFactory {

    @Override
    public final Component createComponent(
            final ComponentContext componentContext, final ComponentProps props) {
        // Props of any other type make this cast throw ClassCastException.
        EmojiButtonAccessoryProps emojiButtonAccessoryProps = (EmojiButtonAccessoryProps) props;

        EmojiButtonAccessoryLayout component = new EmojiButtonAccessoryLayout();
        Component parentComponent = componentContext.componentScope;

        // When there is no enclosing scope component, the owner key is left unset.
        if (parentComponent != null) {
            component.ownerGlobalKey = parentComponent.globalKey;
        }

        component.props = emojiButtonAccessoryProps;
        return component;
    }

    @Override
    public final Class getPropsClass() {
        return EmojiButtonAccessoryProps.class;
    }
}
