package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;

/**
 * A one-pixel line in the divider colour between list items.
 */
public class DividerComponent extends Component {
    @Override
    public Object createMountContent(Context context) {
        View line = new View(context);
        line.setMinimumHeight(1);
        line.setBackgroundColor(ColorResolver4.resolve(context, ColorToken.ITEM_BORDER));
        return line;
    }
}
