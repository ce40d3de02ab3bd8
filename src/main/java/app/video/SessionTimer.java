package app.video;

import java.util.Map;

/**
 * Times a tracker session: from its start until every tracker page of it has loaded.
 */
public final class SessionTimer {
    public long startTime;
    public long elapsed;

    public SessionTimer(ThirdPartyTrackerHandler handler, Map<String, LoadState> loadStates) {
    }
}
