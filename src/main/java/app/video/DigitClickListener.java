/*
 * Handles a tap on any digit button: the button's tag supplies the digit, which is stored at
 * enteredDigits[digitCount] and lights its dot, and the fourth digit sends the whole PIN to the
 * fragment's pinListener.
 */
package app.video;

import android.view.View;
import androidx.core.content.ContextCompat;

public final class DigitClickListener implements View.OnClickListener {
    public final EnterPinV2Fragment fragment;

    public DigitClickListener(EnterPinV2Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        EnterPinV2Fragment fragment2 = this.fragment;
        String str = (String) view.getTag();
        // Only counts 0 to 3 accept a digit; after submission digitCount is 5, so further taps
        // change nothing.
        if (fragment2.digitCount < 4) {
            char[] cArr = fragment2.enteredDigits;
            int i = fragment2.digitCount;
            fragment2.digitCount = i + 1;
            cArr[i] = str.charAt(0);
            fragment2.pinDots[Math.max(fragment2.digitCount - 1, 0)].setActivated(true);
            // The first digit of an attempt replaces any error message with the prompt text and
            // its normal color.
            if (fragment2.digitCount == 1) {
                fragment2.errorTextView.setText(fragment2.actionText);
                fragment2.errorTextView.setTextColor(ContextCompat.getColor(fragment2.getContext(), 2131099751));
            }
        }
        if (fragment2.digitCount == 4) {
            // Marks the PIN as submitted so further digits are ignored
            fragment2.digitCount = 5;
            // Example: keys 1, 2, 3, 4 leave the count at 4 and the callback receives "1234"; with
            // no listener the PIN is dropped but input stays blocked.
            PinEntryCallback callback = fragment2.pinListener;
            if (callback != null) {
                callback.onPinEntered(String.copyValueOf(fragment2.enteredDigits));
            }
        }
    }
}
