package com.facebook.jobsearch.tab;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class JobsTabUriMapHelper extends BaseUriMapHelper {
}
