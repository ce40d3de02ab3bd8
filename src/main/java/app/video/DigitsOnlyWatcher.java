/*
 * Keeps an editable text field digits-only. It snapshots the text before each change and restores
 * that snapshot when the result contains anything else; an empty field is accepted.
 */
package app.video;

import android.text.Editable;
import android.text.TextWatcher;

public final class DigitsOnlyWatcher implements TextWatcher {
    /**
     * Set while the watcher rewrites the text itself, so its own replace neither repeats the check
     * nor overwrites the saved snapshot.
     */
    private boolean isReplacing;
    private String previousText;

    public DigitsOnlyWatcher() {
        this(0);
    }

    public DigitsOnlyWatcher(int i) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Restore the previous text when anything other than digits was entered.
        if (!this.isReplacing && !editable.toString().matches("[0-9]*")) {
            this.isReplacing = true;
            editable.replace(0, editable.length(), this.previousText);
            this.isReplacing = false;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.isReplacing) {
            this.previousText = charSequence.toString();
        }
    }
}
