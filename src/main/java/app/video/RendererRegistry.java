/*
 * Frozen form of RendererRegistryBuilder: maps each message class to its renderer chain, each
 * chain ending in the required default renderer.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.Map;
import java.util.Set;

public final class RendererRegistry {
    public final ImmutableMap renderersByClass;
    public final Iterable defaultRenderers;

    public RendererRegistry(RendererRegistryBuilder registryBuilder) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        Renderer defaultRenderer = registryBuilder.defaultRenderer;
        // A builder with no defaultRenderer fails here with NullPointerException.
        Preconditions.checkNotNull(defaultRenderer);
        this.defaultRenderers = ImmutableList.of(defaultRenderer);

        // Each registered list is followed by the default renderer as a fallback
        for (Map.Entry entry : (Set<Map.Entry>) registryBuilder.rendererLists.entrySet()) {
           Class messageClass = ((Class<?>) entry.getKey());
           Iterable list = (Iterable) entry.getValue();

           // concat yields a lazy view rather than a copy, e.g. a registered list [a, b] is
           // iterated as a, b, default.
           Iterable defaults = Iterables.concat(list,
                   this.defaultRenderers);

           builder.put(messageClass, defaults);
        }

        this.renderersByClass = builder.build();
    }
}
