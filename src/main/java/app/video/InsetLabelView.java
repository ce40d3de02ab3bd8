/*
 * A CardContainerView that inflates its own layout in every constructor, then looks up a label
 * TextView and a PaymentSpinner and obtains an ErrorReporter through the ServiceLocator.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class InsetLabelView extends CardContainerView {
    public TextView labelView;
    public PaymentSpinner iconView;
    public ErrorReporter presenter;

    public InsetLabelView(Context context) {
        super(context);
        initViews(context);
    }

    public InsetLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public InsetLabelView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflation must come first; the findViewById calls below return null unless the inflated
        // layout contains those ids.
        inflate(context, 2132346441, this);
        this.presenter = ErrorReporterProvider.get(ServiceLocator.get(getContext()));
        this.labelView = (TextView) findViewById(2131369980);
        this.iconView = (PaymentSpinner) findViewById(2131369704);
    }
}
