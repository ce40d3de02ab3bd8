package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Lists a section's children in order; a null child is left out. */
public class ChildListBuilder {
    /** The list being built, under the names its callers read it by. */
    public final SectionTree tree = new SectionTree();
    public final SectionTree children = tree, sectionChildren = tree, result = tree;

    public ChildListBuilder add(Object child) {
        if (child != null) {
            tree.children.add(child);
        }
        return this;
    }

    public ChildListBuilder addBuilder(Object child) {
        return add(child);
    }

    public ChildListBuilder addSection(Object child) {
        return add(child);
    }

    public ChildListBuilder addUpdate(Object child) {
        return add(child);
    }

    public ChildListBuilder addResult(Object child) {
        return add(child);
    }

    public SectionTree build() {
        return tree;
    }
}
