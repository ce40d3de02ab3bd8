package com.facebook.location.upsell;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class LocationUpsellUriMapHelper extends BaseUriMapHelper {
}
