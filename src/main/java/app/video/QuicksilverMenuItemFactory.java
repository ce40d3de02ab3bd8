package app.video;

import android.content.Context;
import android.widget.Switch;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.TextComponent;

/**
 * Makes the game menu's rows: the game's title as the header, then one row per item, named after
 * its action. A row sends its taps to the click action; the favourite and overlay rows are
 * switches that send each turn to the checked action as a CheckedChangeEvent.
 */
public final class QuicksilverMenuItemFactory implements QuicksilverItemComponentFactory {

    @Override
    public ComponentBuilder4 getHeaderItemComponent(ComponentContext c, String title, String gameId) {
        TextComponent header = new TextComponent();
        header.text = title;
        return new ComponentBuilder4(c, header);
    }

    @Override
    public ComponentBuilder4 getListItemComponent(ComponentContext c, GameMenuItem item, FloatingMenuController menu, ComponentAction clickAction, ComponentAction checkedAction) {
        String label = c.androidContext.getResources().getStringArray(R.array.quicksilver_menu_items)[item.actionType.ordinal()];
        if (item.actionType == ActionType.FAVORITE || item.actionType == ActionType.OVERLAY) {
            ToggleRow toggle = new ToggleRow();
            toggle.label = label;
            toggle.checked = item.actionType == ActionType.FAVORITE && menu.activity.gameState.A04.flags.enabled;
            toggle.onChange = checkedAction;
            return new ComponentBuilder4(c, toggle);
        }
        TextComponent row = new TextComponent();
        row.text = label;
        ComponentBuilder4 builder = new ComponentBuilder4(c, row);
        builder.clickHandler(clickAction);
        return builder;
    }

    /** A menu row with a switch. */
    static final class ToggleRow extends Component {
        String label;
        boolean checked;
        ComponentAction onChange;

        ToggleRow() {
            super("QuicksilverMenuToggle");
        }

        @Override
        public Object createMountContent(Context context) {
            return new Switch(context);
        }

        @Override
        public void bindMountContent(ComponentContext c, Object content) {
            Switch view = (Switch) content;
            view.setText(label);
            view.setOnCheckedChangeListener(null);
            view.setChecked(checked);
            view.setOnCheckedChangeListener((button, on) -> {
                CheckedChangeEvent event = new CheckedChangeEvent();
                event.isChecked = on;
                onChange.dispatch(event);
            });
        }
    }
}
