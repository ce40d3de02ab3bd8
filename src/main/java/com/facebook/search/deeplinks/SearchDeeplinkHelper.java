package com.facebook.search.deeplinks;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class SearchDeeplinkHelper extends BaseUriMapHelper {
}
