package com.facebook.pages.deeplinking;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class PagesUriMapHelper extends BaseUriMapHelper {
}
