package com.facebook.pages.tab.util;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class PagesTabComponentHelper extends BaseUriMapHelper {
}
