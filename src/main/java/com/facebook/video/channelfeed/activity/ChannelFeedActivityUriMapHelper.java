package com.facebook.video.channelfeed.activity;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class ChannelFeedActivityUriMapHelper extends BaseUriMapHelper {
}
