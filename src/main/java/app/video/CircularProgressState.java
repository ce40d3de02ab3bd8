/*
 * Holds a progress indicator's diameter in pixels and a view delegate. Update type 0 replaces the
 * diameter from an Integer argument, and every other type is ignored.
 */
package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class CircularProgressState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int circleDiameterPx;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ProgressViewDelegate viewDelegate;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        StateHolder diameterHolder;
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                diameterHolder = new StateHolder();
                diameterHolder.set(this.circleDiameterPx);
                // A null args[0] would throw NullPointerException when unboxed. For example, args
                // {48} sets circleDiameterPx to 48.
                diameterHolder.set(((Integer) args[0]).intValue());
                this.circleDiameterPx = (Integer) diameterHolder.value;
                return;
            default:
                return;
        }
    }
}
