package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A text button of the app's layouts.
 */
public class AttributedTextButton extends Button {
    public AttributedTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
