/*
 * Pairs a fee model with its accumulated currency amount; these are the values of the fee map
 * while checkout prices are built.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import android.util.Pair;

public final class FeeAmountPair extends Pair {
    public FeeAmountPair(GSTModelShape1S0000000 fee, CurrencyAmount amount) {
        super(fee, amount);
    }
}
