package app.video;

/**
 * The load state of one tracker page in a ThirdPartyTrackerHandler session (a ComponentType
 * STATE_* value); the handler and its web view clients update it.
 */
public final class LoadState {
    public Integer state;

    public LoadState(ThirdPartyTrackerHandler handler, Integer state) {
        this.state = state;
    }
}
