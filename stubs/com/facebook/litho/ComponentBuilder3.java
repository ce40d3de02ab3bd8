package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentBuilder3 extends ComponentBuilder {

    public ComponentBuilder3() {
    }

    public ComponentBuilder3(ComponentContext c, Component component) {
        super(c, component);
    }
}
