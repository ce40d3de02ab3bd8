/*
 * An EditText that, before the input method sees a key, passes a back-key press to the back-press
 * handler of its owning input layout's controller. Nothing happens while that layout has no
 * controller.
 */
package app.video;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

public final class BackKeyEditText extends EditText {
    public final ContactInfoInputLayout editText;

    public BackKeyEditText(ContactInfoInputLayout inputLayout, Context context) {
        super(context);
        this.editText = inputLayout;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        // Back key (4) pressed down
        if (this.editText.controller != null && keyCode == 4 && keyEvent.getAction() == 0) {
            this.editText.controller.presenter.backPressHandler.onBackPressed();
        }
        // Returning false leaves the event unconsumed, so the back key still reaches the input
        // method and normal dispatch after the handler runs.
        return false;
    }
}
