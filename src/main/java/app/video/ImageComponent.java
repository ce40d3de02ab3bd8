/*
 * Keeps the image props handed in through setProp (prop -1 a resource id, prop -2 a drawable) and
 * builds a new ImageView from them on mount. A set drawable wins over the resource; with neither,
 * the view is left empty.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * An image, shown as an ImageView, of a drawable or a drawable (or colour) resource.
 */
public class ImageComponent extends Component {
    private int drawableRes;
    public Drawable drawable;

    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape3_0S0300000(c, new ImageComponent());
    }

    @Override
    public void setProp(int prop, Object value) {
        if (prop == -1) {
            drawableRes = (Integer) value;
        } else if (prop == -2) {
            drawable = (Drawable) value;
        }
    }

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else if (drawableRes != 0) {
            view.setImageResource(drawableRes);
        }
        return view;
    }
}
