package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button of an article unit view (TrySubscriptionAgainUnitView's primary and secondary buttons).
 */
public class UnitButtonView extends Button {
    public UnitButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
