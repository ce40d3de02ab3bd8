package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * The builder that images, bars and list components share. A02 is the component being built;
 * A00 and A01 are the required props given (a BitSet) and their names, when a factory sets them.
 * Its setters pass the component these numbers: -1 a resource (A1f), -2 an object such as a
 * drawable (A1h), -3 an int (A1g), -4 a listener (A1j).
 */
public class ComponentBuilderCBuilderShape3_0S0300000 extends ComponentBuilder4 {
    public Object A00, A01, A02;

    /** A builder whose component the caller puts in A02; A00 holds the required props given. */
    public ComponentBuilderCBuilderShape3_0S0300000(int type) {
        A00 = new java.util.BitSet();
    }

    public ComponentBuilderCBuilderShape3_0S0300000(ComponentContext c, Component component) {
        super(c, component);
        A02 = component;
    }

    private Component built() {
        return (Component) A02;
    }

    public void A1f(int res) {
        built().setProp(-1, res);
    }

    public void A1h(Object value) {
        built().setProp(-2, value);
    }

    public void A1g(int value) {
        built().setProp(-3, value);
    }

    public void A1j(Object listener) {
        built().setProp(-4, listener);
    }

    /** The component built, as the type the caller takes it for. */
    @SuppressWarnings("unchecked")
    public <T extends Component> T A1e() {
        return (T) A02;
    }
}
