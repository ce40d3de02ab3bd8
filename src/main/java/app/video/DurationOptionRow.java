package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public final class DurationOptionRow extends CustomViewBase {
    public RadioButton radioButton;
    public FbTextView title;

    public DurationOptionRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(2132346147);
        this.title = (FbTextView) ViewFinder.find(this, 2131369980);
        this.radioButton = (RadioButton) ViewFinder.find(this, 2131368162);
        // The radio button takes its own clicks, so it forwards them to the row, which applies the
        // duration.
        this.radioButton.setOnClickListener(new RadioRowClickListener(this));
    }
}
