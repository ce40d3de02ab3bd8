package com.facebook.adinterfaces.adcenter;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class AdCenterUriMapHelper extends BaseUriMapHelper {
}
