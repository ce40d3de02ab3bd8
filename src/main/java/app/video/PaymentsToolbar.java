package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

/**
 * A toolbar used as a payments screen's title bar.
 */
public final class PaymentsToolbar extends Toolbar implements TitleBarViewInterface {
    public PaymentsToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
