package com.facebook.commerce.storefront.helper;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class StorefrontUriMapHelper extends BaseUriMapHelper {
}
