package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * The builder shared by several widgets (buttons, labels, images...). Its setters take the prop's
 * index, and the widget (an IndexedProps) gives each index its meaning.
 */
public class ComponentBuilderCBuilderShape0_0S0300000 extends ComponentBuilder4 {
    public final Component A00;

    public ComponentBuilderCBuilderShape0_0S0300000(ComponentContext c, Component component) {
        super(c, component);
        A00 = component;
    }

    public void A22(int value, int prop) {
        ((IndexedProps) A00).setProp(prop, value);
    }

    public void A2e(CharSequence value, int prop) {
        ((IndexedProps) A00).setProp(prop, value);
    }

    public void A2Y(ComponentAction value, int prop) {
        ((IndexedProps) A00).setProp(prop, value);
    }

    public Component A1o() {
        return build();
    }
}
