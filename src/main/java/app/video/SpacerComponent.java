package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;

/**
 * Space between the parts of a screen, showing its drawable (a decoration) when it has one.
 */
public class SpacerComponent extends Component {
    public Drawable drawable;

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        view.setImageDrawable(drawable);
        return view;
    }
}
