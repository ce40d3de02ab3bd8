/*
 * Unlike Fresco's Litho image, the view gets no placeholder, failure image or fade, only scale
 * type and rounding, which are told apart by value type.
 */
package app.video;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

/*
 * Stand-in for the image library's Litho image component (outside code): an image view that
 * shows its controller's image with the scale type and rounding set on the builder.
 */
public final class ImageBuilderFactory extends Component {
    private ImageLoadController controller;
    private ImageView.ScaleType scaleType;
    private CornerRounding rounding;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0300000(c, new ImageBuilderFactory());
    }

    @Override
    public void setProp(int prop, Object value) {
        if (value instanceof ImageLoadController) {
            controller = (ImageLoadController) value;
        } else if (value instanceof ImageView.ScaleType) {
            scaleType = (ImageView.ScaleType) value;
        } else if (value instanceof CornerRounding) {
            rounding = (CornerRounding) value;
        }
    }

    @Override
    public Object createMountContent(Context context) {
        DraweeViewHolder view = new DraweeViewHolder(context);
        ImageHierarchy hierarchy = new HierarchyBuilder(context.getResources()).setActualImageScaleType(scaleType).build();
        hierarchy.setRoundingParams(rounding);
        view.setHierarchy(hierarchy);
        view.setImageRequest(controller);
        return view;
    }
}
