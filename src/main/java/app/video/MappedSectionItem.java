/*
 * Immutable triple built by SectionItemMapper: the source item, the value its factory resolved
 * from props, and that factory.
 */
package app.video;

public final class MappedSectionItem {
    public final SectionItem item;
    public final Object value;
    public final SectionComponentFactory factory;

    public MappedSectionItem(SectionItem item, Object value, SectionComponentFactory factory) {
        this.item = item;
        this.value = value;
        this.factory = factory;
    }
}
