package com.facebook.timeline.componenthelper;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class TimelineUriMapHelper extends BaseUriMapHelper {
}
