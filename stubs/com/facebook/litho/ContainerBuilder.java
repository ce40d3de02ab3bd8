package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The builder of a row or a column; a null child is left out. */
public class ContainerBuilder extends ComponentBuilder4 {

    /** The row or column being built. */
    public final Component result;

    ContainerBuilder(ComponentContext c, Container container) {
        super(c, container);
        result = container;
    }

    /** A child on top of those added after it. */
    public void setHeader(Component header) {
        child(header);
    }

    public void appendComponent(Component child) {
        child(child);
    }

    public void appendChild(Component child) {
        child(child);
    }

    public void appendChild(ComponentBuilder child) {
        child(child);
    }
}
