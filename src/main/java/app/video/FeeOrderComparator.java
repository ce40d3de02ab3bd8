/*
 * Orders FeeAmountPair entries by ascending getIntField(92) of each pair's fee model;
 * buildCheckoutPrices uses it to order its fee lines.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;
import android.util.Pair;

public final class FeeOrderComparator implements Comparator {
    @Override
    public final int compare(Object x, Object y) {
        Pair left = (FeeAmountPair) x;
        Pair right = (FeeAmountPair) y;
        return ((GSTModelShape1S0000000) left.first).getIntField(92) - ((GSTModelShape1S0000000) right.first).getIntField(92);
    }
}
