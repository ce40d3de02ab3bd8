/*
 * Renders a form block's title as a TextView. The text is a string resource set through setProp.
 * Horizontal centring and the accessibility heading flag come from the public fields.
 */
package app.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * The title of a block of the guest information form: a string resource (prop 48), centred when
 * asked, and announced as a heading when asked.
 */
public final class SectionTitleComponent extends Component {
    public boolean accessibilityHeading;
    public boolean centered;
    private int textRes;

    public SectionTitleComponent() {
        super("EventGuestInformationSectionTitle");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0300000(c, new SectionTitleComponent());
    }

    @Override
    public void setProp(int prop, Object value) {
        // Only prop 48 is taken, and any other prop is ignored. Until it is set, textRes stays 0.
        if (prop == 48) {
            this.textRes = (Integer) value;
        }
    }

    @Override
    public Object createMountContent(Context context) {
        TextView title = new TextView(context);
        // The resource id is read only when the view is created, so prop 48 must be set before
        // mounting.
        title.setText(this.textRes);
        title.setGravity(this.centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        title.setAccessibilityHeading(this.accessibilityHeading);
        return title;
    }
}
