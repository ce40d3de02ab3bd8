/*
 * Pairs a HubLandingFragment with a Bundle of extras, both fixed at construction.
 */
package app.video;

import android.os.Bundle;

public final class CheckoutStateBundle {
    public final HubLandingFragment state;
    public final Bundle extras;

    public CheckoutStateBundle(HubLandingFragment state, Bundle extras) {
        this.state = state;
        this.extras = extras;
    }
}
