package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: its title (the android:text of the layout), a subtitle, and a switch at the end
 * when the row is a toggle.
 */
public class SettingsRow extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final Switch toggle;

    public SettingsRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context, attrs);
        text.setId(View.NO_ID);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        this.titleView = text;
        this.subtitleView = new TextView(context);
        this.subtitleView.setVisibility(GONE);
        texts.addView(this.titleView);
        texts.addView(this.subtitleView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        this.toggle = new Switch(context);
        this.toggle.setVisibility(GONE);
        addView(this.toggle);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitleView.setText(subtitle);
        this.subtitleView.setVisibility(subtitle == null ? GONE : VISIBLE);
    }

    /** Shows the switch, set to checked. */
    public void setChecked(boolean checked) {
        this.toggle.setVisibility(VISIBLE);
        this.toggle.setChecked(checked);
    }

    public boolean isChecked() {
        return this.toggle.isChecked();
    }

    /** Told when the switch itself is tapped (the switch then shows what the listener sets). */
    public void setToggleListener(View.OnClickListener listener) {
        this.toggle.setOnClickListener(listener);
    }
}
