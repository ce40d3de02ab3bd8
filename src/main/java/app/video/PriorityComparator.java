/*
 * Orders SpecProvider objects by their spec's id, then by presentation. The single stateless
 * INSTANCE can be shared.
 */
package app.video;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object left, Object right) {
        // Because this is a raw comparator, any argument that is not a SpecProvider throws
        // ClassCastException.
        SpecProvider leftProvider = (SpecProvider) left;
        SpecProvider rightProvider = (SpecProvider) right;
        AnnotationModel leftSpec = leftProvider.getSpec();
        AnnotationModel rightSpec = rightProvider.getSpec();
        Integer leftKey = leftSpec.id;
        Integer rightKey = rightSpec.id;
        // Orders providers by spec id, and uses presentation as the tie-breaker when the ids
        // are equal.
        if (leftKey == rightKey || (leftKey != null && leftKey.equals(rightKey))) {
            // Reference equality also covers two null ids. For example, ids 4 and 4 with
            // presentations 1 and 2 are compared as 1 against 2, giving a negative result.
            leftKey = leftSpec.presentation;
            rightKey = rightSpec.presentation;
        }
        // Ids 3 and 5 give a negative value without reading presentation at all.
        return leftKey.compareTo(rightKey);
    }
}
