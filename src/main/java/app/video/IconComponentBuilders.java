/*
 * Stores an icon's props as its builder passes them through setProp, then builds a new ImageView
 * from them in createMountContent. The tint is picked in order: a colour resource first, then a
 * theme attribute that resolves, then a colour set directly. With none of these the image stays
 * untinted.
 */
package app.video;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/**
 * An icon, shown as an ImageView. Its builder sets the drawable resource (prop 7) and its tint:
 * a colour (prop 2), a colour resource (prop 6) or a theme colour attribute (prop 4).
 */
public class IconComponentBuilders extends Component {
    /**
     * A value of 0 counts as unset for the three resource ids. The colour needs hasColor instead,
     * since 0 is a real colour value.
     */
    private int drawableRes, color, colorRes, colorAttr;
    private boolean hasColor;
    private ImageView.ScaleType scaleType;

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0100000(c, new IconComponentBuilders());
    }

    @Override
    public void setProp(int prop, Object value) {
        // Prop -4 sets the scale type; any prop id not matched here is ignored.
        if (prop == -4) {
            scaleType = (ImageView.ScaleType) value;
        } else if (prop == 7) {
            drawableRes = (Integer) value;
        } else if (prop == 2) {
            color = (Integer) value;
            hasColor = true;
        } else if (prop == 6) {
            colorRes = (Integer) value;
        } else if (prop == 4) {
            colorAttr = (Integer) value;
        }
    }

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        if (drawableRes != 0) {
            view.setImageResource(drawableRes);
        }
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        int tint = color;
        boolean tinted = hasColor;
        // A colour resource wins over the others: with both colorRes and color set, the resource's
        // colour is used.
        if (colorRes != 0) {
            tint = context.getColor(colorRes);
            tinted = true;
        } else if (colorAttr != 0) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(colorAttr, value, true)) {
                // An attribute that points at a colour resource is read through the context;
                // otherwise its raw data is taken as the colour.
                tint = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
                tinted = true;
            }
        }
        if (tinted) {
            view.setImageTintList(ColorStateList.valueOf(tint));
        }
        return view;
    }
}
