package com.facebook.inappupdate;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class InAppUpdateUriMapHelper extends BaseUriMapHelper {
}
