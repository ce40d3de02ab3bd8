/*
 * Custom view that inflates its layout and looks up the title and subtitle text views in its
 * constructor, so both fields are set once construction ends.
 */
package app.video;

import android.content.Context;
import android.widget.TextView;

public final class PaymentHeaderView extends CustomViewBase {
    public TextView titleView;
    public TextView subtitleView;

    public PaymentHeaderView(Context context) {
        super(context);
        inflateLayout(2132346436);
        this.titleView = (TextView) requireViewById(2131365164);
        this.subtitleView = (TextView) requireViewById(2131369679);
    }
}
