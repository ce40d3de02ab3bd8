package com.facebook.marketplace.tab;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class MarketplaceTabUriMapHelper extends BaseUriMapHelper {
}
