/*
 * Holds the current player state and a list of (state, event, next state) transitions that
 * VideoStateDelegate scans to move between states.
 */
package app.video;

import java.util.ArrayList;
import java.util.List;

public final class VideoStateMachine {
    public PlayerState currentState;
    public final List transitions = new ArrayList();

    // Replaces any existing transition for the same state and event.
    public final void addTransition(PlayerState preState, AutoplayReason event, PlayerState postState) {
        // Scans from the end and removes only the first match found, then appends, so a replaced
        // transition moves to the end of the list.
        for (int i = this.transitions.size() - 1; i >= 0; i--) {
            TripleKey transition = (TripleKey) this.transitions.get(i);
            if (transition.first.equals(preState) && transition.middle.equals(event)) {
                this.transitions.remove(i);
                break;
            }
        }
        this.transitions.add(new TripleKey(preState, event, postState));
    }
}
