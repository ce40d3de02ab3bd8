package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * The builder that images and bars share. Its setters pass the component these numbers: -1 a
 * resource (A1f), -2 an object such as a drawable (A1h), -3 an int (A1g), -4 a listener (A1j).
 */
public class ComponentBuilderCBuilderShape3_0S0300000 extends ComponentBuilder4 {
    public final Component A00;

    public ComponentBuilderCBuilderShape3_0S0300000(ComponentContext c, Component component) {
        super(c, component);
        A00 = component;
    }

    public void A1f(int res) {
        A00.setProp(-1, res);
    }

    public void A1h(Object value) {
        A00.setProp(-2, value);
    }

    public void A1g(int value) {
        A00.setProp(-3, value);
    }

    public void A1j(Object listener) {
        A00.setProp(-4, listener);
    }

    /** The component built, as the type the caller takes it for. */
    @SuppressWarnings("unchecked")
    public <T extends Component> T A1e() {
        return (T) A00;
    }
}
