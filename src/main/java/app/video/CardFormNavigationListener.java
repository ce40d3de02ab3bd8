/*
 * Card form callbacks that finish the activity with an OK result and keep the title-bar button in
 * step with whether the form may be submitted. setPrimaryActionEnabled takes one of three paths.
 * It uses the activity's scroll controller when one is present, otherwise the state's white-styled
 * toolbar, and otherwise a plain visibility toggle. Country selection and errors are accepted and
 * ignored.
 */
package app.video;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.common.locale.Country;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import androidx.core.content.ContextCompat;

public final class CardFormNavigationListener implements CardFormCallbacks {
    public final CardFormActivity activity;

    @Override
    public final void onCountrySelected(Country country) {
    }

    @Override
    public final void onError(Throwable th) {
    }

    public CardFormNavigationListener(CardFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Always reports RESULT_OK (-1), attaching the intent as result data only when it is non-null,
     * then closes the activity.
     */
    @Override
    public final void finishWithResult(Intent intent) {
        CardFormActivity cardFormActivity = this.activity;
        if (intent != null) {
            cardFormActivity.setResult(-1, intent);
        } else {
            cardFormActivity.setResult(-1);
        }
        cardFormActivity.finish();
    }

    @Override
    public final void setPrimaryActionEnabled(boolean enabled) {
        CardFormState cardFormState;
        Toolbar toolbar;
        CardFormActivity cardFormActivity = this.activity;
        Optional scrollController = cardFormActivity.scrollController;
        // A present scroll controller takes priority. Its primary button always stays visible, and
        // only its state (2 enabled, 1 disabled) and text colour follow the flag.
        if (scrollController != null && scrollController.isPresent()) {
            TitleBarButtonSpecBuilder buttonSpec = cardFormActivity.primaryButtonSpec;
            buttonSpec.state = enabled ? 2 : 1;
            buttonSpec.visible = true;
            buttonSpec.iconResId = 2132345748;
            // Enabled text takes textColorPrimary from a themed wrapper, falling back to a fixed
            // colour resource if the attribute is missing. Disabled text uses another fixed
            // colour.
            buttonSpec.textColor = enabled ? ContextThemeWrapperHelper.resolveThemeColor(new ContextThemeWrapper(cardFormActivity, 2132542293), android.R.attr.textColorPrimary, ContextCompat.getColor(cardFormActivity, 2131099653)) : ContextCompat.getColor(cardFormActivity, 2131099893);
            ((ScrollController) cardFormActivity.scrollController.get()).setButtons(ImmutableList.of(cardFormActivity.primaryButtonSpec.build()));
        } else {
            cardFormState = cardFormActivity.cardFormState;
            int i;
            // i becomes 1 only for the PAYMENTS_WHITE style with a toolbar attached; any other
            // style, or a missing toolbar, gives 0.
            if (cardFormState.formParams.cardFormStyleParams.paymentsDecoratorParams.paymentsTitleBarStyle == PaymentsTitleBarStyle.PAYMENTS_WHITE) {
                toolbar = cardFormState.titleBar;
                i = 1;
                if (toolbar == null) {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if (i != 0) {
                TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = cardFormState.saveButtonSpec;
                // On the white bar the save button greys out instead of disappearing; state 1 is
                // what SaveButtonClickListener treats as a tap on a disabled button.
                titleBarButtonSpecBuilder.state = enabled ? 2 : 1;
                titleBarButtonSpecBuilder.visible = true;
                titleBarButtonSpecBuilder.iconResId = 2132346438;
                titleBarButtonSpecBuilder.textColor = enabled ? ContextThemeWrapperHelper.resolveThemeColor(new ContextThemeWrapper(cardFormState.context, 2132542293), android.R.attr.textColorPrimary, ContextCompat.getColor(cardFormState.context, 2131099653)) : ContextCompat.getColor(cardFormState.context, 2131099893);
                // With no listener yet the change stays in saveButtonSpec, and a later setButtons
                // call, such as the one in CardFormStatusListener.updateTitle, shows it.
                if (cardFormState.titleBarListener != null) {
                    cardFormState.titleBarListener.setButtons(ImmutableList.of(cardFormState.saveButtonSpec.build()));
                }
                toolbar = cardFormState.titleBar;
                // Rewrites the toolbar label with the title that CardFormStatusListener stored on
                // the state.
                if (toolbar != null) {
                    ((TextView) toolbar.findViewById(2131366636)).setText(cardFormState.title);
                    return;
                }
            } else {
                // Other styles hide the button instead. For example, enabled=false sets
                // visible=false and leaves state unchanged, so no greyed button is shown.
                TitleBarButtonSpecBuilder titleBarButtonSpecBuilder2 = cardFormState.saveButtonSpec;
                titleBarButtonSpecBuilder2.visible = enabled;
                if (cardFormState.titleBarListener != null) {
                    cardFormState.titleBarListener.setButtons(ImmutableList.of(titleBarButtonSpecBuilder2.build()));
                    return;
                }
            }
        }
    }
}
