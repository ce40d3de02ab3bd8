package com.facebook.universalfeedback.debug;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class DebugUniversalFeedbackActivityUriMapHelper extends BaseUriMapHelper {
}
