/*
 * Builds a horizontal row of plain buttons from public fields that are read once, at mount, so
 * callers must set the listeners and flags before the component is mounted.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.Component;

/**
 * The bug report picker's buttons: add media (when attachments or the gated option are allowed;
 * disabled at the attachment limit), done and cancel.
 */
public final class LithoViewBinder extends Component {
    public View.OnClickListener pickerClickListener, doneClickListener, cancelClickListener;
    public boolean gatedOptionEnabled, attachmentAllowed, attachmentLimitReached;

    /**
     * The context is not kept; everything the buttons need comes from the fields.
     */
    public LithoViewBinder(Context context) {
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout buttons = new LinearLayout(context);
        if (attachmentAllowed || gatedOptionEnabled) {
            Button picker = button(buttons, R.string.bug_reporter_add_media, pickerClickListener);
            // At the attachment limit the add-media button stays in the row but is disabled,
            // rather than being left out.
            picker.setEnabled(!attachmentLimitReached);
        }
        button(buttons, R.string.bug_reporter_done, doneClickListener);
        button(buttons, R.string.bug_reporter_cancel, cancelClickListener);
        return buttons;
    }

    /**
     * Appends to the end of the parent, so the buttons appear in call order: picker, done, cancel.
     */
    private static Button button(LinearLayout parent, int text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }
}
