/*
 * Routes hardware key presses to the fragment's on-screen buttons, so typed digits and deletes
 * take the same path as taps; the fragment registers it only while visible.
 */
package app.video;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.common.base.Optional;

public final class KeyEventHandler extends AbstractActivityListener {
    public final EnterPinV2Fragment fragment;

    public KeyEventHandler(EnterPinV2Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final Optional onKeyEvent(Activity activity, int keyCode, KeyEvent keyEvent) {
        int unicodeChar = keyEvent.getUnicodeChar();
        // 67 is KeyEvent.KEYCODE_DEL
        if (keyCode == 67) {
            EnterPinV2Fragment target = this.fragment;
            // Delete with no digits entered falls through to the digit check and from there to
            // default handling.
            if (target.digitCount > 0) {
                target.deleteButton.performClick();
                return Optional.of(true);
            }
        }
        if (!Character.isDigit(unicodeChar)) {
            return super.onKeyEvent(activity, keyCode, keyEvent);
        }
        // Character.digit gives 0 to 9 for any character isDigit accepts, so the index stays
        // within the ten buttons.
        this.fragment.digitButtons[Character.digit(unicodeChar, 10)].performClick();
        return Optional.of(true);
    }
}
