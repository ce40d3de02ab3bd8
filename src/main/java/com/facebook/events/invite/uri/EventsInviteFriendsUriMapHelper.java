package com.facebook.events.invite.uri;

import app.video.BaseUriMapHelper;

/**
 * Maps intents for this feature; it opens them as they are.
 */
public final class EventsInviteFriendsUriMapHelper extends BaseUriMapHelper {
}
