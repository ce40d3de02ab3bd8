/*
 * After each edit, sends the whole field text to the card form's presenter as a FIELD update. The
 * other two TextWatcher hooks are empty.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldWatcher implements TextWatcher {
    public final DefaultCardFormFragment form;

    public FieldWatcher(DefaultCardFormFragment form) {
        this.form = form;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // toString takes a snapshot, so the presenter gets a String that later edits to the
        // Editable do not change.
        this.form.presenter.update(ComponentType.FIELD, editable.toString());
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
