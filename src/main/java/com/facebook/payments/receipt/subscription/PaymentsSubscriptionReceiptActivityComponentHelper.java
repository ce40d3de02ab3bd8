package com.facebook.payments.receipt.subscription;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class PaymentsSubscriptionReceiptActivityComponentHelper extends BaseUriMapHelper {
}
