/*
 * A Litho button whose props arrive one at a time through setProp, keyed by index from the builder
 * that create returns. It mounts a platform Button and, on bind, sets that button's text from the
 * stored label props.
 */
package app.video;

import android.content.Context;
import android.widget.Button;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.IndexedProps;

/**
 * The flows' button. Props by index: 40 the label's string resource, 4 the label, 50 the look
 * (type and size flags), 0 the click action.
 */
public final class WarningButtonComponent extends Component implements IndexedProps {
    /**
     * 0 means no resource, and bind then shows label instead.
     */
    public int labelRes;
    public CharSequence label;
    public int look;

    public WarningButtonComponent() {
        super("WarningButtonComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0300000(c, new WarningButtonComponent());
    }

    @Override
    public void setProp(int index, Object value) {
        // An index not listed here is ignored, and a value of the wrong type fails at its cast.
        if (index == 40) {
            labelRes = (Integer) value;
        } else if (index == 4) {
            label = (CharSequence) value;
        } else if (index == 50) {
            look = (Integer) value;
        } else if (index == 0) {
            // The click action goes to the common props, not to a field of this class.
            getCommonProps().clickHandler((ComponentAction) value);
        }
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    /**
     * A nonzero resource wins: labelRes 0 with label "Retry" shows "Retry", while any nonzero
     * labelRes shows that resource's text whatever label holds.
     */
    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        ((Button) content).setText(labelRes != 0 ? c.getResources().getText(labelRes) : label);
    }
}
