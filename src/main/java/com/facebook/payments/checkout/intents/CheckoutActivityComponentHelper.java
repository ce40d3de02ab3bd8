package com.facebook.payments.checkout.intents;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class CheckoutActivityComponentHelper extends BaseUriMapHelper {
}
