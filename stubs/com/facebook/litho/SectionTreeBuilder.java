package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Lists a section's children. */
public class SectionTreeBuilder extends ChildListBuilder {
    public SectionTreeBuilder addSectionBuilder(Object child) {
        add(child);
        return this;
    }
}
