/*
 * Collects per-message-class renderer lists, plus the default renderer, before they are frozen
 * into a RendererRegistry.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.HashMap;

public final class RendererRegistryBuilder {
    public final Map rendererLists = new HashMap();
    public Renderer defaultRenderer;

    public final void addRenderer(Class messageClass, Renderer renderer, Renderer... nextRenderers) {
        // The first renderer must be non-null even when a null class makes the call a no-op.
        Preconditions.checkNotNull(renderer);
        if (messageClass == null) {
            return;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.add(renderer);
        Renderer[] renderers = nextRenderers;
        int length = renderers.length;
        for (int i = 0; i < length; i++) {
            Renderer next = renderers[i];
            // Null extras are dropped, so addRenderer(Foo.class, a, null, b) stores [a, b]; a
            // repeated class replaces its earlier list.
            if (next != null) {
                builder.add(next);
            }
        }
        this.rendererLists.put(messageClass, builder.build());
    }
}
