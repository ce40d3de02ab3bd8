package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The builder of a row or a column; a null child is left out. */
public class ContainerBuilder extends ComponentBuilder4 {

    ContainerBuilder(ComponentContext c, Container container) {
        super(c, container);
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
