package com.facebook.adinterfaces;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class AdInterfacesUriMapHelper extends BaseUriMapHelper {
}
