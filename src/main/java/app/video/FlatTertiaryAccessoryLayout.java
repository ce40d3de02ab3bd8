/*
 * Lays out a FlatTertiaryAccessoryComponent with no icon, disabled set to false, and null click
 * and touch handlers, owned by the scope component when there is one. onEvent sends events with id
 * -1048037474 to ComponentUtils.handleEvent and returns null for any id it does not match.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ClickEvent;

public final class FlatTertiaryAccessoryLayout extends Component {

    public FlatTertiaryAccessoryLayout() {
        super("M4MigFlatTertiaryAccessoryLayout");
    }

    /**
     * A new child component is built on every layout pass; its owner key comes from the context's
     * scope.
     */
    public final Component createLayout(final ComponentContext componentContext) {
        final FlatTertiaryAccessoryComponent flatTertiaryAccessoryComponent =
                new FlatTertiaryAccessoryComponent();
        final Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
            flatTertiaryAccessoryComponent.ownerGlobalKey = parentComponent.globalKey;
        }
        // No icon, click callback or touch handler is supplied here.
        flatTertiaryAccessoryComponent.icon = null;
        flatTertiaryAccessoryComponent.disabled = false;
        flatTertiaryAccessoryComponent.onClick = null;
        flatTertiaryAccessoryComponent.commonProps().touchHandler(null);
        return flatTertiaryAccessoryComponent;
    }

    public final Object onEvent(final ComponentAction componentAction, final Object event) {
        final int id = componentAction.id;
        // Ids other than -1351902487 and -1048037474 return null at once.
        if (id != -1351902487) {
            if (id != -1048037474) {
                return null;
            }
            // The context comes from the action's first parameter. An event that is not a
            // ComponentEvent throws ClassCastException.
            ComponentUtils.handleEvent(
                    (ComponentContext) componentAction.params[0], (ComponentEvent) event);
            return null;
        }
        ((ClickHandler) null).onClick(((ClickEvent) event).view);
        return null;
    }
}
