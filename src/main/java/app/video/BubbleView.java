package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A round key of the PIN pad; its tag holds the digit it types.
 */
public class BubbleView extends TextView {
    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
