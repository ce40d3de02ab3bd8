package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-line text button (the Done at the bottom of a form).
 */
public final class SingleTextView extends TextView implements PaymentButtonStateView {
    public SingleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** One centred line, pressable. */
    public void initialize() {
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    /** Told whether the button takes clicks (the model's enabled flag). */
    @Override
    public void setIsPrimary(boolean z) {
        setEnabled(z);
    }

    @Override
    public void showCancelState() {
        PaymentTextView.applyLook(this, false);
    }

    @Override
    public void showDefaultState() {
        PaymentTextView.applyLook(this, false);
    }

    @Override
    public void showLoadingState() {
        PaymentTextView.applyLook(this, true);
    }

    @Override
    public void showPendingState() {
        PaymentTextView.applyLook(this, true);
    }

    @Override
    public void showReadyState() {
        PaymentTextView.applyLook(this, true);
    }
}
