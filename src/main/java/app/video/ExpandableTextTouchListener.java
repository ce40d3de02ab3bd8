/*
 * Forwards touches on the body text to a MovementMethod so that links in the rendered HTML react
 * to taps; ExpandableTextView supplies LinkMovementMethod.
 */
package app.video;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ExpandableTextTouchListener implements View.OnTouchListener {
    public final ExpandableTextView expandableTextView;
    public final MovementMethod movementMethod;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextView bodyTextView = this.expandableTextView.bodyTextView;
        if (bodyTextView == null) {
            // Returning false leaves the touch unconsumed when the body view is missing.
            return false;
        }
        CharSequence text = bodyTextView.getText();
        // onTouchEvent needs a Spannable, so any text that is not already a SpannableString is
        // wrapped in a new one.
        SpannableString spannable = text instanceof SpannableString ? (SpannableString) text : new SpannableString(text);
        return this.movementMethod.onTouchEvent(this.expandableTextView.bodyTextView, spannable, motionEvent);
    }

    public ExpandableTextTouchListener(ExpandableTextView expandableTextView, MovementMethod movementMethod) {
        this.expandableTextView = expandableTextView;
        this.movementMethod = movementMethod;
    }
}
