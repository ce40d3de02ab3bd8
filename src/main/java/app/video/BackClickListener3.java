package app.video;

import android.view.View;

import com.facebook.payments.paymentmethods.cardform.CardFormActivity;

/**
 * Click listener that acts exactly like a back press on the activity.
 */
public final class BackClickListener3 implements View.OnClickListener {
    public final CardFormActivity activity;

    public BackClickListener3(CardFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
