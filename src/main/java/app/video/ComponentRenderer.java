/*
 * Turns one thread message into a Litho component in two stages: a renderer chain picked by the
 * message's class produces the base component, then a decorator chain picked by the winning
 * renderer's class wraps it. Both registries are only read here. ComponentTreeDecorator builds its
 * own instance over the same registries to render nested messages.
 */
package app.video;

import com.google.common.base.Preconditions;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.SectionContext;

public final class ComponentRenderer {
    private final RendererRegistry renderers;
    private final DecoratorRegistry decorators;

    public ComponentRenderer(RendererRegistry rendererRegistry, DecoratorRegistry decoratorRegistry) {
        this.renderers = rendererRegistry;
        this.decorators = decoratorRegistry;
    }

    public final Component renderComponent(SectionContext context2, ThreadViewMessage message, int position, List siblings) {
        Iterable iterable;

        RendererRegistry rendererRegistry = this.renderers;
        // Lookup uses the exact runtime class, so a subclass with no entry of its own falls back
        // to the default list rather than its parent's list.
        Iterable result = (Iterable) rendererRegistry.renderersByClass.get(message.getClass());

        if (result != null) {
            iterable = result;
        } else {
            iterable = rendererRegistry.defaultRenderers;
        }

        Renderer matchedRenderer = null;
        Component component = null;

        // The first renderer that produces a component wins
        for (Renderer candiate : (Iterable<Renderer>) iterable) {
            component = candiate.render(context2, message, position, siblings);
            if (component != null) {
                matchedRenderer = candiate;
                break;
            }
        }

        // Throws NullPointerException when every renderer in the chain returned null.
        Preconditions.checkNotNull(matchedRenderer);
        Renderer renderer = (Renderer) matchedRenderer;
        Preconditions.checkNotNull(component);
        Component component2 = (Component) component;
        DecoratorRegistry decoratorRegistry = this.decorators;
        Iterable list = (Iterable) decoratorRegistry.decoratorsByClass.get(renderer.getClass());
        Iterable list2;

        if (list != null) {
            list2 = list;
        } else {
            list2 = decoratorRegistry.defaultDecorators;
        }

        // Each decorator receives the previous one's output, so the first decorator in the list
        // ends up innermost.
        for (ComponentDecorator componentDecorator : (Iterable<ComponentDecorator>) list2) {
            component2 = componentDecorator.decorate(context2, component2, message, position, siblings);
        }
        return component2;
    }
}
