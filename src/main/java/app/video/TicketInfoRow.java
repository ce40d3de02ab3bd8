/*
 * Builds a vertical row for one editable detail: the title, an input filled with value, and a hint
 * showing subtitle, all faded by alpha. The hint is hidden whenever visibilityFilter accepts the
 * current text. Each edit rechecks the filter and, if clickHandler is set, dispatches the new text
 * as a ViewerInfoEditEvent.
 */
package app.video;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.google.common.base.Predicate;

/**
 * One of the buyer's details: its title, the value to edit (each edit goes to clickHandler as a
 * ViewerInfoEditEvent) and, while visibilityFilter rejects the value, the subtitle as a hint.
 */
public final class TicketInfoRow extends Component {
    public String title;
    public String value;
    public String subtitle;
    public int alpha;
    public Predicate visibilityFilter;
    public ComponentAction clickHandler;

    public TicketInfoRow() {
        super("TicketInfoRow");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // alpha runs from 0 to 255, and dividing by 255f gives the view's 0 to 1 opacity, so 255
        // is opaque and 128 is about half.
        row.setAlpha(alpha / 255f);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        row.addView(titleView);
        EditText input = new EditText(context);
        input.setText(value);
        row.addView(input);
        final TextView hint = new TextView(context);
        hint.setText(subtitle);
        // visibilityFilter must be set before mounting, because it is applied here to the initial
        // value.
        hint.setVisibility(visibilityFilter.apply(value) ? View.GONE : View.VISIBLE);
        row.addView(hint);
        // The watcher is attached after setText, so filling in the initial value sends no edit
        // event.
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                hint.setVisibility(visibilityFilter.apply(s.toString()) ? View.GONE : View.VISIBLE);
                if (clickHandler != null) {
                    clickHandler.dispatch(new ViewerInfoEditEvent(s.toString()));
                }
            }
        });
        return row;
    }
}
