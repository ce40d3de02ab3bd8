/*
 * Creates a plain Android RadioButton when the component mounts. The checked flag and click action
 * are read only at that moment, so later changes to these fields do not reach a view already
 * created.
 */
package app.video;

import android.content.Context;
import android.widget.RadioButton;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/**
 * A radio button, checked when checked is true; a tap goes to the click handler.
 */
public class RadioButtonComponent extends Component {
    public Boolean checked;
    public ComponentAction clickHandler;

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0100000(c, new RadioButtonComponent());
    }

    @Override
    public Object createMountContent(Context context) {
        RadioButton view = new RadioButton(context);
        // A null checked counts as unchecked, because only Boolean.TRUE matches.
        view.setChecked(Boolean.TRUE.equals(checked));
        final ComponentAction action = clickHandler;
        // Without a handler, the button gets no click listener at all.
        if (action != null) {
            view.setOnClickListener(v -> action.dispatch(new ClickEvent(v)));
        }
        return view;
    }
}
