/*
 * Holds the action bar interface for the thread header component. The component writes this field
 * directly, so applyStateUpdate has nothing to do.
 */
package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

public final class ThreadHeaderActionBarState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionBarInterfaceHolder mibActionbarInterface;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate2) {
    }
}
