/*
 * A vertical, centred layout of two payment text views that follow the payment button's states.
 * Enabling sets whether both lines take input, and each state restyles both lines through
 * PaymentTextView.applyLook: loading, pending and ready use the primary look, while cancel and
 * default use the other.
 */
package app.video;

import android.content.Context;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.text.AllCapsTransformationMethod;

/**
 * A payment button's two centred lines, a title over a subtitle. The layout's
 * android:textAllCaps upper-cases both through the transformation PaymentButtonLayout applies.
 */
public class DualTextView extends LinearLayout implements PaymentButtonStateView {
    public final PaymentTextView primaryTextView;
    public final PaymentTextView secondaryTextView;
    public final boolean transformationEnabled;
    public final TransformationMethod transformationMethod;

    public DualTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        primaryTextView = new PaymentTextView(context);
        secondaryTextView = new PaymentTextView(context);
        addView(primaryTextView);
        addView(secondaryTextView);
        // Read from the raw attribute set under the android namespace, so it is false when the
        // view is created without XML attributes; the all-caps transformation is built either way.
        transformationEnabled = attributeSet != null && attributeSet.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "textAllCaps", false);
        transformationMethod = new AllCapsTransformationMethod(context);
    }

    /**
     * Both lines always get the same look, so the title and subtitle never differ in style.
     */
    private void applyLook(boolean primary) {
        PaymentTextView.applyLook(primaryTextView, primary);
        PaymentTextView.applyLook(secondaryTextView, primary);
    }

    /** Told whether the button takes clicks (the model's enabled flag). */
    @Override
    public void setIsPrimary(boolean z) {
        primaryTextView.setEnabled(z);
        secondaryTextView.setEnabled(z);
    }

    @Override
    public void showCancelState() {
        // Cancel and default share the non-primary look, so the two states look alike.
        applyLook(false);
    }

    @Override
    public void showDefaultState() {
        applyLook(false);
    }

    @Override
    public void showLoadingState() {
        applyLook(true);
    }

    @Override
    public void showPendingState() {
        applyLook(true);
    }

    @Override
    public void showReadyState() {
        applyLook(true);
    }
}
