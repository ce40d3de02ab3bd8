/*
 * Pairs a FinishableHostAlt with a Bundle of extras, both fixed at construction.
 */
package app.video;

import android.os.Bundle;

public final class CheckoutStateBundleHolder {
    public final FinishableHostAlt state;
    public final Bundle extras;

    public CheckoutStateBundleHolder(FinishableHostAlt state, Bundle extras) {
        this.state = state;
        this.extras = extras;
    }
}
