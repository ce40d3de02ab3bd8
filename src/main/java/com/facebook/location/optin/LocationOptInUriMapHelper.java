package com.facebook.location.optin;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class LocationOptInUriMapHelper extends BaseUriMapHelper {
}
