package app.video;

/**
 * A user's presence: active now (mode MODE_SHORT), away (MODE_LONG) or not known.
 */
public final class PresenceState {
    public static final PresenceState UNKNOWN = new PresenceState(null);
    public static final PresenceState ACTIVE = new PresenceState(AdBreakState.MODE_SHORT);
    public static final PresenceState AWAY = new PresenceState(AdBreakState.MODE_LONG);

    public final Integer mode;

    private PresenceState(Integer mode) {
        this.mode = mode;
    }
}
