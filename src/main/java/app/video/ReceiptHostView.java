package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The receipt screen's body area, linked with the ReceiptComponentFragment that fills it.
 */
public class ReceiptHostView extends FrameLayout {
    public ReceiptComponentFragment receiptComponentFragment;

    public ReceiptHostView(Context context) {
        super(context);
    }

    public ReceiptHostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
