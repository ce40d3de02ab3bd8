package app.video;

import android.content.Context;
import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.TextComponent;

/**
 * A label of the ticket screens, shown as a TextView. Its builder sets the text (prop 5) or a
 * string resource (prop 41) and the text style (prop 52, kept: the styles' values are not known
 * here, so the label shows in the default style).
 */
public class LabelFactory extends Component {
    private CharSequence text;
    private int textRes, textStyle;
    private Layout.Alignment alignment;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0300000(c, new LabelFactory());
    }

    @Override
    public void setProp(int prop, Object value) {
        if (value instanceof Layout.Alignment) {
            alignment = (Layout.Alignment) value;
        } else if (prop == 5) {
            text = (CharSequence) value;
        } else if (prop == 41) {
            textRes = (Integer) value;
        } else if (prop == 52) {
            textStyle = (Integer) value;
        }
    }

    @Override
    public Object createMountContent(Context context) {
        TextComponent view = new TextComponent();
        view.text = textRes != 0 ? context.getText(textRes) : text;
        view.alignment = alignment;
        return view.createMountContent(context);
    }
}
