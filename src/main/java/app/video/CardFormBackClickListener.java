/*
 * Click listener that treats a tap on its view as a back press on the card form activity given at
 * construction.
 */
package app.video;

import android.view.View;

import com.facebook.payments.paymentmethods.cardform.CardFormActivity;

public final class CardFormBackClickListener implements View.OnClickListener {
    public final CardFormActivity activity;

    public CardFormBackClickListener(CardFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
