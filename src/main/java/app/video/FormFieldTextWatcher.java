/*
 * Pushes the text of a card form field to the fragment's host as a TEXT_FIELD update after every
 * edit. The before and on-change hooks do nothing.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormFieldTextWatcher implements TextWatcher {
    public final CardFormFragment fragment;

    public FormFieldTextWatcher(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The whole current text is sent on each edit, not just the changed range.
        String textValue = editable.toString();
        CardFormFragment cardFormFragment = this.fragment;
        cardFormFragment.mHost.update(ComponentType.TEXT_FIELD, textValue);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
