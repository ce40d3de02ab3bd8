package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * A line between list items: one pixel in the divider colour unless a colour (or, through its
 * builder, a colour resource in prop 11) or a size in pixels (or in dips, prop 17) is set.
 */
public class DividerComponent extends Component {
    public int color, sizePx;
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
        line.setMinimumHeight(sizePx > 0 ? sizePx : thicknessDips > 0 ? DimensionUtil.dpToPx(context, thicknessDips) : 1);
        line.setBackgroundColor(color != 0 ? color : colorRes != 0 ? context.getColor(colorRes)
                : ColorTokenResolver.resolve(context, ColorToken.ITEM_BORDER));
        return line;
    }
}
