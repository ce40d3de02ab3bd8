package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * A line between list items: one pixel in the divider colour unless its builder sets a colour
 * resource (prop 11) or a thickness in dips (prop 17).
 */
public class DividerComponent extends Component {
    private int colorRes;
    private float thicknessDips;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0300000(c, new DividerComponent());
    }

    @Override
    public void setProp(int prop, Object value) {
        if (prop == 11) {
            colorRes = (Integer) value;
        } else if (prop == 17) {
            thicknessDips = (Float) value;
        }
    }

    @Override
    public Object createMountContent(Context context) {
        View line = new View(context);
        line.setMinimumHeight(thicknessDips > 0 ? DimensionUtil.dpToPx(context, thicknessDips) : 1);
        line.setBackgroundColor(colorRes != 0 ? context.getColor(colorRes) : ColorResolver4.resolve(context, ColorToken.ITEM_BORDER));
        return line;
    }
}
