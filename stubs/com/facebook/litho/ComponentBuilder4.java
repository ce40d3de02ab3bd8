package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentBuilder4 extends ComponentBuilder3 {

    public ComponentBuilder4() {
    }

    public ComponentBuilder4(ComponentContext c, Component component) {
        super(c, component);
    }
}
