package app.video;

import android.content.Intent;
import android.text.InputFilter;

import com.facebook.common.locale.Country;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Calendar;

/**
 * The card form's presenter: it follows the card number's type, checks the card when the form is
 * submitted (number by its check digit, name, an expiry not past, a security code of the type's
 * length), saves it to the payments server and hands the saved card to the form's host.
 */
public final class CardFormHost {
    public final CardFormCommonParams cardFormParams;
    public final ProgressController2 loadingListener;
    private final PaymentsLogger logger;
    public Country country;
    public FbPaymentCardType cardType = FbPaymentCardType.UNKNOWN;

    public CardFormHost(InjectorLike injector, CardFormCommonParams params, ProgressController2 form) {
        this.cardFormParams = params;
        this.loadingListener = form;
        this.logger = ContactInfoLogger.get(injector);
    }

    public static void logEvent(CardFormHost host, String name) {
        host.logger.logEvent(host.cardFormParams.cardFormAnalyticsParams.paymentsLoggingSessionData, host.step(), name);
    }

    private PaymentsFlowStep step() {
        return cardFormParams.creditCard == null ? PaymentsFlowStep.ADD_CARD : PaymentsFlowStep.UPDATE_CARD;
    }

    /** An edited field; the card number sets the card type and so the security code's length. */
    public void update(Integer field, String text) {
        if (ComponentType.PRIMARY.equals(field)) {
            cardType = typeOf(text.replace(" ", ""));
            loadingListener.cvvInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(cardType == FbPaymentCardType.AMEX ? 4 : 3)});
        }
    }

    static FbPaymentCardType typeOf(String digits) {
        if (digits.matches("4\\d*")) {
            return FbPaymentCardType.VISA;
        } else if (digits.matches("3[47]\\d*")) {
            return FbPaymentCardType.AMEX;
        } else if (digits.matches("(5[1-5]|2[2-7])\\d*")) {
            return FbPaymentCardType.MASTERCARD;
        } else if (digits.matches("(6011|65)\\d*")) {
            return FbPaymentCardType.DISCOVER;
        } else if (digits.matches("35\\d*")) {
            return FbPaymentCardType.JCB;
        }
        return FbPaymentCardType.UNKNOWN;
    }

    /** Whether the number passes the card check digit (Luhn). */
    static boolean hasValidCheckDigit(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * Checks the fields (each refused one shows its error) and saves the card when all pass;
     * false when a field was refused. The caller may pass more values; the form takes none.
     */
    public boolean submit(CharSequence number, CharSequence name, CharSequence expiry, CharSequence cvv, CardFormCommonParams params, Object... unused) {
        ProgressController2 form = loadingListener;
        String digits = number.toString().replace(" ", "");
        FbPaymentCardType type = typeOf(digits);
        boolean valid = true;
        if (!digits.matches("\\d{12,19}") || type == FbPaymentCardType.UNKNOWN || !hasValidCheckDigit(digits)) {
            form.cardNumberInput.setError(form.getString(R.string.card_form_number_error));
            valid = false;
        }
        if (name.toString().trim().isEmpty()) {
            form.nameInput.setError(form.getString(R.string.card_form_name_error));
            valid = false;
        }
        int month = 0;
        int year = 0;
        if (expiry.toString().matches("\\d\\d/\\d\\d")) {
            month = Integer.parseInt(expiry.subSequence(0, 2).toString());
            year = 2000 + Integer.parseInt(expiry.subSequence(3, 5).toString());
        }
        Calendar now = Calendar.getInstance();
        if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            form.expiryInput.setError(form.getString(R.string.card_form_expiry_error));
            valid = false;
        }
        if (!cvv.toString().matches(type == FbPaymentCardType.AMEX ? "\\d{4}" : "\\d{3}")) {
            form.cvvInput.setError(form.getString(R.string.card_form_cvv_error));
            valid = false;
        }
        logEvent(this, valid ? "payflows_click" : "payflows_field_error");
        if (valid) {
            save(params, digits, month, year);
        }
        return valid;
    }

    private void save(CardFormCommonParams params, String digits, int month, int year) {
        if (!params.cardFormStyleParams.hideLoadingState) {
            loadingListener.showLoading();
        }
        String editedId = params.creditCard == null ? null : params.creditCard.getId();
        ListenableFuture<String> future;
        try {
            future = Futures.immediateFuture(PaymentCardServer.get().save(editedId, digits, month, year, country.getIsoCode()));
        } catch (RuntimeException e) {
            future = Futures.immediateFailedFuture(e);
        }
        Futures.addCallback(future, new CardFormLoadingSubscriber(this), MoreExecutors.directExecutor());
        Futures.addCallback(future, new FutureCallback<String>() {
            @Override
            public void onSuccess(String id) {
                logger.logSuccess(params.cardFormAnalyticsParams.paymentsLoggingSessionData, params.paymentItemType, step());
                loadingListener.callbacks.finishWithResult(new Intent().putExtra("credit_card", new CreditCard(id, country, ImmutableList.of())));
            }

            @Override
            public void onFailure(Throwable error) {
                logger.logError(params.cardFormAnalyticsParams.paymentsLoggingSessionData, params.paymentItemType, step(), error);
                loadingListener.cardNumberInput.setError(error.getMessage());
                loadingListener.callbacks.onError(error);
            }
        }, MoreExecutors.directExecutor());
    }
}
