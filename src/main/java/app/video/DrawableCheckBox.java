package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A check box with an end drawable and a text view that a touch on the box shows.
 */
public class DrawableCheckBox extends CheckBox {
    public TextView textView;

    public DrawableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
