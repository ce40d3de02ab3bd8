package com.facebook.payments.transactionhub;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class HubLandingActivityComponentHelper extends BaseUriMapHelper {
}
