package app.video;

import android.content.Intent;

import com.facebook.common.locale.Country;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The card form's presenter: when the form is submitted it checks that each field is filled in
 * (the expiry as MM/YY), saves the card to the payments server and hands the saved card to the
 * form's host.
 */
public final class CardFormHost {
    public final CardFormCommonParams cardFormParams;
    public final DefaultCardFormFragment loadingListener;
    private final PaymentsLogger logger;
    public Country country;

    public CardFormHost(InjectorLike injector, CardFormCommonParams params, DefaultCardFormFragment form) {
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

    /** An edited field: nothing to keep, the fields are read when the form is submitted. */
    public void update(Integer field, String text) {
    }

    /**
     * Checks the fields (each empty one shows its error; the expiry reads as MM/YY) and saves the
     * card when all pass; false when a field was refused. The caller may pass more values; the
     * form takes none.
     */
    public boolean submit(CharSequence number, CharSequence name, CharSequence expiry, CharSequence cvv, CardFormCommonParams params, Object... unused) {
        DefaultCardFormFragment form = loadingListener;
        String digits = number.toString().replace(" ", "");
        boolean valid = true;
        if (digits.isEmpty()) {
            form.cardNumberInput.setError(form.getString(R.string.card_form_number_error));
            valid = false;
        }
        if (name.toString().trim().isEmpty()) {
            form.nameInput.setError(form.getString(R.string.card_form_name_error));
            valid = false;
        }
        String[] monthYear = expiry.toString().split("/");
        if (!expiry.toString().matches("\\d\\d?/\\d\\d")) {
            form.expiryInput.setError(form.getString(R.string.card_form_expiry_error));
            valid = false;
        }
        if (cvv.length() == 0) {
            form.cvvInput.setError(form.getString(R.string.card_form_cvv_error));
            valid = false;
        }
        logEvent(this, valid ? "payflows_click" : "payflows_field_error");
        if (valid) {
            save(params, digits, Integer.parseInt(monthYear[0]), 2000 + Integer.parseInt(monthYear[1]));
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
