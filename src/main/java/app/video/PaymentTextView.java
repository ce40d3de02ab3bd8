package app.video;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One line of a payment button's text. The button's states come in two looks: the primary ones
 * (pending, loading, ready) draw on the coloured backgrounds, the others on the light ones.
 */
public class PaymentTextView extends TextView {
    public PaymentTextView(Context context) {
        super(context);
    }

    /** Gives a button text the colour of its state's look. */
    static void applyLook(TextView textView, boolean primary) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                primary ? R.color.payment_button_text_primary : R.color.payment_button_text));
    }
}
