/*
 * Guava Function that createSection applies to each flattened SectionItem. It pairs the item with
 * its registry factory and the value that factory resolves from props. Any item whose factory is
 * not a SectionComponentFactory yields null for the caller to filter.
 */
package app.video;

import com.google.common.base.Function;

public final class SectionItemMapper implements Function {
    public final ItemRegistry registry;
    public final EventCreationProps props;

    public SectionItemMapper(ItemRegistry registry, EventCreationProps props) {
        this.registry = registry;
        this.props = props;
    }

    @Override
    public final Object apply(Object obj) {
        SectionItem item = (SectionItem) obj;
        SectionFactoryBase factory = registry.lookup(item);
        // Items whose factory cannot build a component are mapped to null
        if (factory instanceof SectionComponentFactory) {
            SectionComponentFactory componentFactory = (SectionComponentFactory) factory;
            Object value = componentFactory.resolveValue(props);
            return new MappedSectionItem(item, value, componentFactory);
        }
        return null;
    }
}
