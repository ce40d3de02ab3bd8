/*
 * Mutable holder for one SimplePaymentTransactions value.
 */
package app.video;

import com.facebook.payments.history.model.SimplePaymentTransactions;

public final class TransactionsField {
    public SimplePaymentTransactions transactions;
}
