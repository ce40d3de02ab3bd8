package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The builder of shapes and other wrappers; its setters take the prop's number, read by the component. */
public class ComponentBuilderCBuilderShape1_0S0300000 extends ComponentBuilder4 {
    public final Component A00;

    public ComponentBuilderCBuilderShape1_0S0300000(ComponentContext c, Component component) {
        super(c, component);
        A00 = component;
    }

    public void A1j(float value, int prop) {
        A00.setProp(prop, value);
    }

    public void A1m(int value, int prop) {
        A00.setProp(prop, value);
    }

    public void A1r(Component value, int prop) {
        A00.setProp(prop, value);
    }

    /** The component built, as the type the caller takes it for. */
    @SuppressWarnings("unchecked")
    public <T extends Component> T A1h() {
        return (T) A00;
    }
}
