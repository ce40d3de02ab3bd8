/*
 * Applies title updates from the card form to either the activity's scroll controller or the
 * state's title bar, and a present scroll controller always wins. Style 0 sets the screen title,
 * and style 1 sets the label of the primary or save button. Any other style value is ignored.
 */
package app.video;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.collect.ImmutableList;

public final class CardFormStatusListener implements TitleUpdater {
    public final CardFormActivity activity;

    public CardFormStatusListener(CardFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateTitle(Integer titleStyle, String titleString) {
        CardFormActivity cardFormActivity;
        CardFormState cardFormState;
        // titleStyle is unboxed, so a null Integer throws NullPointerException.
        switch (titleStyle.intValue()) {
            case 0:
                cardFormActivity = this.activity;
                // Inflates a fresh title layout on every call and installs it as the scroll
                // controller's custom view.
                if (cardFormActivity.scrollController != null && cardFormActivity.scrollController.isPresent()) {
                    ConstraintLayout layout = (ConstraintLayout) cardFormActivity.getLayoutInflater().inflate(2132345754, null);
                    ((TextView) (View) layout.findViewById(2131368787)).setText(titleString);
                    ((ScrollController) this.activity.scrollController.get()).setCustomView(layout);
                    return;
                }
                cardFormState = cardFormActivity.cardFormState;
                // With the CUSTOM title style, the analytics view shows the styled title and its
                // title bar becomes titleBarListener. Save taps then go to a
                // SaveButtonClickListener on the same state.
                if (cardFormState.decoratorParams != null && cardFormState.decoratorParams.paymentsTitleBarTitleStyle == PaymentsTitleBarTitleStyle.CUSTOM) {
                    cardFormState.analytics.setStyledTitle(PaymentsTitleBarTitleStyle.CUSTOM, titleString, 0);
                    cardFormState.titleBarListener = cardFormState.analytics.titleBar;
                    cardFormState.titleBarListener.setButtonClickListener(new SaveButtonClickListener(cardFormState));
                } else if (cardFormState.titleBarListener != null) {
                    cardFormState.titleBarListener.setTitle(titleString);
                } else {
                    return;
                }
                return;
            case 1:
                cardFormActivity = this.activity;
                // Rebuilds the primary button with the new label and attaches a
                // CardFormNextClickListener, so taps on next run the primary action.
                if (cardFormActivity.scrollController != null && cardFormActivity.scrollController.isPresent()) {
                    TitleBarButtonSpecBuilder buttonSpec = cardFormActivity.primaryButtonSpec;
                    buttonSpec.title = titleString;
                    ((ScrollController) cardFormActivity.scrollController.get()).setButtons(ImmutableList.of(buttonSpec.build()));
                    ((ScrollController) this.activity.scrollController.get()).setNextClickListener(new CardFormNextClickListener(this));
                    return;
                }
                cardFormState = cardFormActivity.cardFormState;
                // The title is also kept on the state so setPrimaryActionEnabled can rewrite the
                // toolbar label later.
                cardFormState.title = titleString;
                cardFormState.saveButtonSpec.title = titleString;
                if (cardFormState.titleBarListener != null) {
                    cardFormState.titleBarListener.setButtons(ImmutableList.of(cardFormState.saveButtonSpec.build()));
                }
                // The toolbar label changes only when both the toolbar and its title view exist.
                if (cardFormState.titleBar != null) {
                    TextView textView = (TextView) cardFormState.titleBar.findViewById(2131366636);
                    if (textView != null) {
                        textView.setText(cardFormState.title);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
