/*
 * Priority-ordered collection of item providers that overlay containers iterate during layout and
 * filter by presentation type when building highlights.
 */
package app.video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class ItemSet implements Iterable<SpecProvider<?>> {
    public final TreeSet<SpecProvider<?>> items = new TreeSet(PriorityComparator.INSTANCE);

    /**
     * Linear scan in priority order; returns the first provider whose spec id equals the given
     * number, or null if none does.
     */
    public final SpecProvider<?> findById(Integer num) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            SpecProvider specProvider = (SpecProvider) it.next();
            if (((AnnotationModel) specProvider.getSpec()).id.equals(num)) {
                return specProvider;
            }
        }
        return null;
    }

    /**
     * Keeps priority order and adds each provider at most once because of the break; presentation
     * is matched with ==, and no arguments yields an empty read-only list.
     */
    public final List<SpecProvider<?>> filterItems(Integer... numArr) {
        List arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            SpecProvider specProvider = (SpecProvider) it.next();
            for (Object obj : numArr) {
                if (((AnnotationModel) specProvider.getSpec()).presentation == obj) {
                    arrayList.add(specProvider);
                    break;
                }
            }
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public final Iterator<SpecProvider<?>> iterator() {
        return this.items.iterator();
    }
}
