/*
 * Collects decorator lists keyed by renderer class before they are frozen into a
 * DecoratorRegistry.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.HashMap;

public final class DecoratorRegistryBuilder {
    public final Map decoratorLists = new HashMap();
    public ImmutableList defaultDecorators = null;

    public final void addDecorators(Class rendererClass, ImmutableList list) {
        // A null list fails even for a null class; a repeated class replaces its earlier list.
        Preconditions.checkNotNull(list);
        if (rendererClass == null) {
            return;
        }
        this.decoratorLists.put(rendererClass, list);
    }
}
