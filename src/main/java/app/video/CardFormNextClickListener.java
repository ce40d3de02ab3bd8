/*
 * Next-button listener that runs the card form activity's primary action, reached through the
 * CardFormStatusListener that created it.
 */
package app.video;

import android.view.View;

public final class CardFormNextClickListener implements OnNextClickListener {
    public final CardFormStatusListener status;

    public CardFormNextClickListener(CardFormStatusListener status) {
        this.status = status;
    }

    public final void onNextClicked(View view) {
        this.status.activity.existingPrimaryActionHandler.handlePrimaryAction();
    }
}
