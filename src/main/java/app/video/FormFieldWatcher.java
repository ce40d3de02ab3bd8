/*
 * After each edit of a card form field, clears the form's errors, refreshes its submit state and
 * then sends the text to the presenter as a PRIMARY update.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormFieldWatcher implements TextWatcher {
    public final DefaultCardFormFragment form;

    public FormFieldWatcher(DefaultCardFormFragment form) {
        this.form = form;
    }

    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Errors are cleared and the submit state is refreshed before the presenter update, which
        // runs last on the form in that state.
        this.form.clearErrors();
        this.form.refreshSubmitState();
        this.form.presenter.update(ComponentType.PRIMARY, editable.toString());
    }

    @Override  // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
