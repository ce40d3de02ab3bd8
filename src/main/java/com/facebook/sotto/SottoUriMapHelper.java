package com.facebook.sotto;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class SottoUriMapHelper extends BaseUriMapHelper {
}
