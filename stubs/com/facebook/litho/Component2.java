package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A section, as the sections that compare and copy themselves as Component2 see it. */
public abstract class Component2 extends Section {

    public Component2(String name) {
        super(name);
    }

    public boolean isEquivalentTo(Component2 other) {
        return this == other;
    }

    public boolean isDeepEqual(Component2 other) {
        return isEquivalentTo(other);
    }

    @Override
    public Component2 makeCopy(boolean deep) {
        return (Component2) makeShallowCopy();
    }

    @Override
    public Component2 makeShallowCopy(boolean deep) {
        return makeCopy(deep);
    }
}
