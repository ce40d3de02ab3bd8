package app.video;

public final class TripleKey {
    public PlayerState firstState;
    public AutoplayReason reason;
    public PlayerState secondState;

    public TripleKey(PlayerState playerState, AutoplayReason autoplayReason, PlayerState playerState2) {
        this.firstState = playerState;
        this.reason = autoplayReason;
        this.secondState = playerState2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        // All three fields must be non-null. They can be reassigned, so don't change a key while
        // it is held in a map.
        if (this.firstState.equals(tripleKey.firstState) && this.reason.equals(tripleKey.reason) && this.secondState.equals(tripleKey.secondState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.firstState, this.reason, this.secondState);
    }
}
