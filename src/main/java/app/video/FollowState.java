package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

/** The follow call to action's state: whether the reader follows the page. */
public final class FollowState extends StateContainer {
    public boolean isFollowing;

    /** Update 0 (updateFollowingStatus) flips the state: sent on a tap, and again to undo it. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.isFollowing = !this.isFollowing;
        }
    }
}
