package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-line text button (the Done at the bottom of a form).
 */
public final class SingleTextView extends TextView {
    public SingleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** One centred line, pressable. */
    public void initialize() {
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
