package com.facebook.confirmation.uri;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class AccountConfirmationUriMapHelper extends BaseUriMapHelper {
}
