package com.facebook.payments.receipt;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class PaymentsReceiptActivityComponentHelper extends BaseUriMapHelper {
}
