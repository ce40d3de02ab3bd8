/*
 * Hands the keyboard's done action to the contact info form controller and leaves every other
 * editor action unconsumed.
 */
package app.video;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorDoneActionListener implements TextView.OnEditorActionListener {
    public final ContactInfoFormV2Fragment fragment;

    public EditorDoneActionListener(ContactInfoFormV2Fragment contactInfoFormV2Fragment) {
        this.fragment = contactInfoFormV2Fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            return false;
        }
        // The event is reported consumed only when handleDone returns false, the inverse of its
        // result.
        return !this.fragment.formController.handleDone();
    }
}
