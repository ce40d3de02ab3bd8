package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A section, as the sections that compare and copy themselves as ComparableSection see it. */
public abstract class ComparableSection extends Section {

    public ComparableSection(String name) {
        super(name);
    }

    public boolean isEquivalentTo(ComparableSection other) {
        return this == other;
    }

    public boolean isDeepEqual(ComparableSection other) {
        return isEquivalentTo(other);
    }

    @Override
    public ComparableSection makeCopy(boolean deep) {
        return (ComparableSection) makeShallowCopy();
    }

    @Override
    public ComparableSection makeShallowCopy(boolean deep) {
        return makeCopy(deep);
    }
}
