package app.video;

import java.util.List;

/**
 * Where a message sits in its run of messages of the same direction. The list runs newest first,
 * so the next index is the message drawn above it.
 */
final class ComponentTypeResolver {

    /** GROUP_START tops a run, GROUP_END ends it below, SINGLE is both and DEFAULT is neither. */
    static Integer resolveType(ThreadViewMessage message, int index, List messages) {
        boolean top = index + 1 >= messages.size() || ((ThreadViewMessage) messages.get(index + 1)).outgoing != message.outgoing;
        boolean bottom = index == 0 || ((ThreadViewMessage) messages.get(index - 1)).outgoing != message.outgoing;
        if (top) {
            return bottom ? ComponentType.SINGLE : ComponentType.GROUP_START;
        }
        return bottom ? ComponentType.GROUP_END : ComponentType.DEFAULT;
    }
}
