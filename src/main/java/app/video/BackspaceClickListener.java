/*
 * Removes the last entered digit by lowering digitCount and deactivating its dot; the character
 * stays in enteredDigits until the next digit overwrites it.
 */
package app.video;

import android.view.View;

public final class BackspaceClickListener implements View.OnClickListener {
    public final EnterPinV2Fragment fragment;

    public BackspaceClickListener(EnterPinV2Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        EnterPinV2Fragment fragment2 = this.fragment;
        // From 3 digits the count drops to 2 and dot 2 is cleared; with no digits the count stays
        // at zero and dot 0 is cleared.
        if (fragment2.digitCount > 0) {
            fragment2.digitCount = fragment2.digitCount - 1;
        }
        fragment2.pinDots[Math.min(fragment2.digitCount, 3)].setActivated(false);
    }
}
