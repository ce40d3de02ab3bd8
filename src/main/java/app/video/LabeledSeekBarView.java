/*
 * A RelativeLayout that inflates one fixed layout into itself in each constructor, then looks up
 * the seek bar and the label and keeps them in public fields for callers to set up.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class LabeledSeekBarView
extends RelativeLayout {
    public TextView label;
    public SeekBar seekBar;

    public LabeledSeekBarView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558441, this, true);
        // This must run after the inflate call, since the lookups search the children that
        // attachToRoot set to true has just attached.
        this.initViews();
    }

    public LabeledSeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558441, this, true);
        this.initViews();
    }

    public LabeledSeekBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558441, this, true);
        this.initViews();
    }

    /**
     * If the seek bar id is not in the inflated layout, findViewById returns null and setPadding
     * throws a NullPointerException.
     */
    private final void initViews() {
        this.seekBar = (SeekBar) this.findViewById(2131369229);
        // Clears the SeekBar's default padding so the track reaches this view's edges.
        this.seekBar.setPadding(0, 0, 0, 0);
        this.label = (TextView) this.findViewById(2131369228);
    }
}
