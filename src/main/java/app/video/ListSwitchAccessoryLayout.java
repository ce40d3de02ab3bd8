/*
 * Lays out a MigListSwitch that is disabled and unchecked, with no change listener and no color
 * scheme, owned by the scope component when there is one.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ListSwitchAccessoryLayout extends Component {

    public ListSwitchAccessoryLayout() {
        super("MigListSwitchAccessoryLayout");
    }

    public final Component createLayout(final ComponentContext componentContext) {
        final MigListSwitch listSwitchAccessory = new MigListSwitch();
        final Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
            listSwitchAccessory.ownerGlobalKey = parentComponent.globalKey;
        }
        // enabled(false) is set on the common layout props, apart from the switch's own checked
        // and listener fields set next.
        listSwitchAccessory.commonProps().enabled(false);
        listSwitchAccessory.checked = false;
        listSwitchAccessory.checkedChangeListener = null;
        listSwitchAccessory.colorScheme = null;
        return listSwitchAccessory;
    }
}
