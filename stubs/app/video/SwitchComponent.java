package app.video;

import android.content.Context;
import android.widget.Switch;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;

/* Stand-in for the Litho switch widget (outside code): shown as an Android Switch. */
/** A switch; turning it sends a WaiverCheckEvent to onCheckedChange. */
public class SwitchComponent extends Component {
    public boolean checked;
    public boolean enabled;
    public ComponentAction onCheckedChange;

    public SwitchComponent() {
        super("Switch");
    }

    @Override
    public Object createMountContent(Context context) {
        return new Switch(context);
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        Switch view = (Switch) content;
        view.setChecked(checked);
        view.setEnabled(enabled);
        final ComponentAction action = onCheckedChange;
        if (action != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> action.dispatch(new WaiverCheckEvent(isChecked)));
        }
    }
}
