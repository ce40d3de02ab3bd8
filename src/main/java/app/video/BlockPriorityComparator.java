/*
 * Comparator that orders prioritized blocks by ascending priority. A null block or a null priority
 * counts as ComponentType.DEFAULT_TYPE.
 */
package app.video;

import java.util.Comparator;

public final class BlockPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer priority;
        Integer otherPriority;
        PrioritizedBlock block = (PrioritizedBlock) obj;
        PrioritizedBlock other = (PrioritizedBlock) obj2;
        Integer fallback = ComponentType.DEFAULT_TYPE;
        Integer first = fallback;
        if (!(block == null || (priority = block.priority) == null)) {
            first = priority;
        }
        int intValue = first.intValue();
        Integer second = fallback;
        if (!(other == null || (otherPriority = other.priority) == null)) {
            second = otherPriority;
        }
        // A negative result puts the first block earlier. For example, priorities 2 and 5 give 2 -
        // 5 = -3.
        return intValue - second.intValue();
    }
}
