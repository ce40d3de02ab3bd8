/*
 * List row for one payment transaction, carrying the logging session data alongside it;
 * getItemType reports PAYMENT_HISTORY, which sets the row apart from other ListItem rows such as
 * COUNTRY_SELECTOR.
 */
package app.video;

import com.facebook.payments.history.model.SimplePaymentTransaction;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public final class PaymentHistoryItem implements ListItem {
    public final PaymentsLoggingSessionData loggingData;
    public final SimplePaymentTransaction transaction;

    public PaymentHistoryItem(SimplePaymentTransaction transaction, PaymentsLoggingSessionData loggingData) {
        this.transaction = transaction;
        this.loggingData = loggingData;
    }

    @Override
    public final PaymentsRowType getItemType() {
        return PaymentsRowType.PAYMENT_HISTORY;
    }
}
