/*
 * After each edit, sends the text to the card form's presenter as a REFRESH update and then
 * refreshes the submit state. Unlike FormFieldWatcher, it does not clear errors and calls the
 * presenter first.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormFieldWatcherWithRefresh implements TextWatcher {
    public final DefaultCardFormFragment form;

    public FormFieldWatcherWithRefresh(DefaultCardFormFragment form) {
        this.form = form;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.form.presenter.update(ComponentType.REFRESH, editable.toString());
        // Runs after the presenter update, so any change the presenter makes is in place when the
        // submit state is computed.
        this.form.refreshSubmitState();
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
