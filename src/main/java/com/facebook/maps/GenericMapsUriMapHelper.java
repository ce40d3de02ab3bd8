package com.facebook.maps;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class GenericMapsUriMapHelper extends BaseUriMapHelper {
}
