package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The builder of a progress indicator. */
public class ComponentBuilderCBuilderShape1_0S0100000 extends ComponentBuilder4 {
    public final Component A00;

    public ComponentBuilderCBuilderShape1_0S0100000(ComponentContext c, Component component) {
        super(c, component);
        A00 = component;
    }
}
