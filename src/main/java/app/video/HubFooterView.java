package app.video;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The footer of a payments hub contact form: a title, a description that may hold links, and
 * the "make primary" checkbox with its label.
 */
public final class HubFooterView extends LinearLayout {
    public final TextView titleView;
    public final TextView descriptionView;
    public final CheckBox checkbox;
    public final ContactInfoFooterView.TextRow textHolder;

    public HubFooterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        textHolder = new ContactInfoFooterView.TextRow(context);
        checkbox = new CheckBox(context);
        textHolder.addView(checkbox, 0);
        addView(titleView);
        addView(descriptionView);
        addView(textHolder);
    }

    /** Unchecked and usable again. */
    public void resetCheckbox() {
        checkbox.setChecked(false);
        checkbox.setEnabled(true);
    }
}
