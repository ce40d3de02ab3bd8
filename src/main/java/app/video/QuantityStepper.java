package app.video;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity picker: a minus button, the quantity and a plus button, kept between minQuantity
 * and maxQuantity.
 */
public class QuantityStepper extends LinearLayout {
    public int quantity, minQuantity, maxQuantity = Integer.MAX_VALUE;
    private final Button minus, plus;
    private final TextView count;

    public QuantityStepper(Context context) {
        super(context);
        minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(new StepDownClickListener(this));
        count = new TextView(context);
        plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(new StepUpClickListener(this));
        addView(minus);
        addView(count);
        addView(plus);
        refresh(this);
    }

    /** Shows the quantity; a button that can go no further is disabled. */
    public static void refresh(QuantityStepper stepper) {
        stepper.count.setText(String.valueOf(stepper.quantity));
        stepper.minus.setEnabled(stepper.quantity > stepper.minQuantity);
        stepper.plus.setEnabled(stepper.quantity < stepper.maxQuantity);
    }
}
