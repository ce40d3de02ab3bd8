/*
 * Header view whose constructors all inflate the same child layout into itself and cache its
 * title, subtitle and BubbleView children; the fragment's legacy design writes its title and
 * subtitle through these fields.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

public class PinHeaderLayout extends ConstraintLayout {
    public TextView subtitleView;
    public BubbleView zeroButton;
    public TextView titleView;

    public PinHeaderLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PinHeaderLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public PinHeaderLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
    }

    /**
     * Runs in every constructor, so the three fields are set once construction returns.
     */
    private void initViews(Context context) {
        View.inflate(context, 2132346442, this);
        this.titleView = (TextView) findViewById(2131369980);
        this.subtitleView = (TextView) findViewById(2131369704);
        this.zeroButton = (BubbleView) findViewById(2131361891);
    }
}
