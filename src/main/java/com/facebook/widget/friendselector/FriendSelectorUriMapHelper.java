package com.facebook.widget.friendselector;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class FriendSelectorUriMapHelper extends BaseUriMapHelper {
}
