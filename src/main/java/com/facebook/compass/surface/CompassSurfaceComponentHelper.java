package com.facebook.compass.surface;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class CompassSurfaceComponentHelper extends BaseUriMapHelper {
}
