package com.facebook.payments.chromecustomtabs;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class CustomTabMainActivityComponentHelper extends BaseUriMapHelper {
}
