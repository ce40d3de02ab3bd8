/*
 * One picker row with a title and a radio button, inflated from a layout. A tap on the radio
 * button is forwarded to the row's own click listener, so both targets run the same
 * DurationOptionClickListener.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

public final class DurationOptionRow extends CustomViewBase {
    public RadioButton radioButton;
    public TextView title;

    public DurationOptionRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(2132346147);
        this.title = (TextView) requireViewById(2131369980);
        this.radioButton = (RadioButton) requireViewById(2131368162);
        this.radioButton.setOnClickListener(new RadioRowClickListener(this));
    }
}
