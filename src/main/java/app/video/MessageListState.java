/*
 * Holds MessageListSection's selection data: message id to offlineThreadingId, the selected entry,
 * and the selected row's context. applyStateUpdate ignores every update, so these collections
 * change only by direct mutation.
 */
package app.video;

import com.facebook.litho.annotations.Comparable;

import java.util.List;
import java.util.HashMap;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

public final class MessageListState extends StateContainer {

    @Comparable(type = 13)
    public HashMap messageListRowItemMap;

    @Comparable(type = 13)
    public HashMap syncer;

    @Comparable(type = 5)
    public List contextKeeper;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
