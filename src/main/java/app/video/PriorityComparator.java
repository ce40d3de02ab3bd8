package app.video;

import java.util.Comparator;

/**
 * Stateless, so the single shared INSTANCE can be used everywhere.
 */
public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object o, Object o2) {
        SpecProvider specProvider = (SpecProvider) o;
        SpecProvider specProvider2 = (SpecProvider) o2;
        AnnotationModel spec = specProvider.getSpec();
        AnnotationModel spec2 = specProvider2.getSpec();
        Integer obj = spec.id;
        Integer obj2 = spec2.id;
        // Orders providers by spec id, and uses presentation as the tie-breaker when the ids
        // are equal.
        if (obj == obj2 || (obj != null && obj.equals(obj2))) {
            obj = spec.presentation;
            obj2 = spec2.presentation;
        }
        return obj.compareTo(obj2);
    }
}
