package app.video;

import android.content.Context;
import android.text.method.AllCapsTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The consent button of the PayPal screen: its label, or a spinner while the consent is sent.
 */
public final class PayPalConsentButton extends FrameLayout {
    public final TextView textView;
    public final ProgressBar spinner;
    public final TransformationMethod transformationMethod;

    public PayPalConsentButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        spinner = new ProgressBar(context);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        transformationMethod = new AllCapsTransformationMethod(context);
    }

    /** Shows the label again in place of the spinner. */
    public void resetView() {
        textView.setVisibility(VISIBLE);
        spinner.setVisibility(GONE);
        setEnabled(true);
    }

    /** Shows the spinner in place of the label while the consent is sent. */
    public void showProgress() {
        textView.setVisibility(INVISIBLE);
        spinner.setVisibility(VISIBLE);
        setEnabled(false);
    }
}
