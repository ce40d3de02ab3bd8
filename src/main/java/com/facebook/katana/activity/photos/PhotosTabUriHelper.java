package com.facebook.katana.activity.photos;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class PhotosTabUriHelper extends BaseUriMapHelper {
}
