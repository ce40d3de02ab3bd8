/*
 * A RelativeLayout that inflates a seek bar and a text label in each constructor, exposing the
 * seek bar publicly while the label is reached only through setLabel.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class LabeledSeekBar
extends RelativeLayout {
    private TextView label;
    public SeekBar seekBar;

    public LabeledSeekBar(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2132346000, this, true);
        this.initViews();
    }

    public LabeledSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2132346000, this, true);
        this.initViews();
    }

    public LabeledSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2132346000, this, true);
        this.initViews();
    }

    /**
     * Must run after inflation, since both lookups depend on the inflated children being present.
     */
    private final void initViews() {
        this.seekBar = (SeekBar) this.findViewById(2131369229);
        // setThumbOffset takes pixels, so this fixed offset of 40 looks different across screen
        // densities.
        this.seekBar.setThumbOffset(40);
        this.label = (TextView) this.findViewById(2131369228);
    }

    /**
     * A null text hides the label with INVISIBLE (4), which keeps its space. A later non-null text
     * sets the text and makes it visible again.
     */
    public final void setLabel(String text) {
        if (text != null) {
            this.label.setText(text);
            this.label.setVisibility(View.VISIBLE);
            return;
        }
        this.label.setVisibility(View.INVISIBLE);
    }
}
