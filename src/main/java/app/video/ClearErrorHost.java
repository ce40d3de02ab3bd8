package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The payments spinner with a message under it (PaymentsSecureSpinnerWithMessageView), which the
 * payment screens find in their layouts.
 */
public class ClearErrorHost extends LinearLayout {
    public final TextView messageView;

    public ClearErrorHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(new ProgressBar(context));
        this.messageView = new TextView(context);
        addView(this.messageView);
    }
}
