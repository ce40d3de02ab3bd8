/*
 * Each new iterator looks the services up again, one ServiceLocator call per next(), while size is
 * just the id count and looks nothing up.
 */
package app.video;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The set of the services bound to the given ids, each got from the injector when reached.
 */
public final class ComponentProvider extends AbstractSet<Object> {
    private final InjectorLike injector;
    /**
     * If an id appears twice, iteration yields its service twice and size counts both.
     */
    private final int[] ids;

    public ComponentProvider(InjectorLike injector, int[] ids) {
        this.injector = injector;
        this.ids = ids;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < ids.length;
            }

            @Override
            public Object next() {
                // Follows the Iterator contract, throwing rather than reading past the end of ids.
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                // Reads the current id, then advances, so the k-th call fetches ids[k-1].
                return ServiceLocator.get(ids[next++], injector);
            }
        };
    }

    @Override
    public int size() {
        return ids.length;
    }
}
