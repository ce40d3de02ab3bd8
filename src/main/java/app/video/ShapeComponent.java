package app.video;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * A rounded rectangle of a colour holding one child. Its builder sets the corner radius in dips
 * (prop 1, a float), the child (prop 1, a component) and a colour resource (prop 3); radiusX and
 * radiusY, when set above zero, are the corner radii in pixels.
 */
public class ShapeComponent extends Component {
    public int backgroundColor;
    public float radiusX, radiusY;
    private float radiusDips;
    private int colorRes;
    private Component child;

    public static ComponentBuilderCBuilderShape1_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape1_0S0300000(c, new ShapeComponent());
    }

    @Override
    public void setProp(int prop, Object value) {
        if (prop == 1 && value instanceof Float) {
            radiusDips = (Float) value;
        } else if (prop == 1) {
            child = (Component) value;
        } else if (prop == 3) {
            colorRes = (Integer) value;
        }
    }

    @Override
    protected View createView(ComponentContext c) {
        FrameLayout frame = new FrameLayout(c.androidContext);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(colorRes != 0 ? c.getColor(colorRes) : backgroundColor);
        float radius = c.dimensionResolver.dipsToPixels(radiusDips);
        float rx = radiusX > 0 ? radiusX : radius;
        float ry = radiusY > 0 ? radiusY : radius;
        shape.setCornerRadii(new float[] {rx, ry, rx, ry, rx, ry, rx, ry});
        frame.setBackground(shape);
        if (child != null) {
            View content = child.mount(c);
            if (content != null) {
                frame.addView(content);
            }
        }
        return frame;
    }
}
