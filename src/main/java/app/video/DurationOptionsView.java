/*
 * Content view of the duration picker: a container of rows plus the time formatter and dialog
 * state that those rows use. createOptionRow titles each row by its minutes and attaches a
 * DurationOptionClickListener for that value. The caller must set timeFormatter before adding
 * duration rows, and set dialogState before the rows are clicked.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class DurationOptionsView extends CustomViewBase {
    public DoNotDisturbDialogState dialogState;
    public LinearLayout optionsContainer;
    public TimeFormatter timeFormatter;

    public DurationOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(2132346148);
        this.optionsContainer = (LinearLayout) requireViewById(2131363793);
    }

    public static DurationOptionRow createOptionRow(DurationOptionsView view, int minutes, boolean isSelected) {
        String title;
        // A value of 0 gets the 'off' string and Integer.MAX_VALUE an indefinite string. Any other
        // value is formatted as a duration from minutes times 1000, so 30 is formatted from 30000.
        if (minutes == 0) {
            title = view.getContext().getResources().getString(2131891247);
        } else if (minutes == Integer.MAX_VALUE) {
            title = view.getContext().getString(2131893879);
        } else {
            title = view.timeFormatter.format(ComponentType.DURATION, ((long) minutes) * 1000L);
        }

        DurationOptionRow row = new DurationOptionRow(view.getContext(), null, 0);
        row.title.setText(title);
        row.radioButton.setChecked(isSelected);
        row.setOnClickListener(new DurationOptionClickListener(view, minutes));
        return row;
    }
}
