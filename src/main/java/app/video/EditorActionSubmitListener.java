/*
 * Submits the card form when the keyboard's done action fires, passing the presenter the current
 * text of the card number, name, expiry and CVV inputs together with the form data.
 */
package app.video;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionSubmitListener implements TextView.OnEditorActionListener {
    public final DefaultCardFormFragment form;

    public EditorActionSubmitListener(DefaultCardFormFragment form) {
        this.form = form;
    }

    @Override  // android.widget.TextView$OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            // The presenter's boolean is returned, so the presenter decides whether the action
            // counts as consumed. The last three arguments are always null.
            return this.form.presenter.submit(this.form.cardNumberInput.getText(), this.form.nameInput.getText(), this.form.expiryInput.getText(), this.form.cvvInput.getText(), this.form.formData, null, null, null);
        }
        // Any other action is left unconsumed for default handling.
        return false;
    }
}
