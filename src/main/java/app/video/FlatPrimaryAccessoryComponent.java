package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.Component;

/**
 * A list item's flat icon button: it shows the icon, greyed out and inactive when disabled, and
 * tells onClick about taps.
 */
public class FlatPrimaryAccessoryComponent extends Component {
    public Drawable icon;
    public boolean disabled;
    public ClickHandler onClick;

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        view.setImageDrawable(icon);
        view.setEnabled(!disabled);
        view.setAlpha(disabled ? 0.4f : 1f);
        if (onClick != null && !disabled) {
            view.setOnClickListener(new ClickListenerAdapter(onClick));
        }
        return view;
    }
}
