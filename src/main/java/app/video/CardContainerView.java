package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card that holds the views its subclass inflates into it.
 */
public class CardContainerView extends FrameLayout {
    public CardContainerView(Context context) {
        super(context);
    }

    public CardContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CardContainerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
