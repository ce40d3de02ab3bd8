package app.video;

import java.util.HashSet;
import java.util.Set;

/**
 * Makes the sets the code keeps its members in.
 */
public final class SetFactory {
    private SetFactory() {
    }

    /** A new, empty, mutable set. */
    public static <E> Set<E> create() {
        return new HashSet<>();
    }
}
