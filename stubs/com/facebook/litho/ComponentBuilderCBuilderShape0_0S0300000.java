package com.facebook.litho;

import android.text.Layout;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * The builder shared by several widgets (buttons, labels, dividers...). Its setters take the
 * prop's index, and the widget (its setProp) gives each index its meaning.
 */
public class ComponentBuilderCBuilderShape0_0S0300000 extends ComponentBuilder4 {
    /** The widget being built, under the names its callers read it by. */
    public final Component A00, A02;

    public ComponentBuilderCBuilderShape0_0S0300000(ComponentContext c, Component component) {
        super(c, component);
        A00 = A02 = component;
    }

    public void A22(int value, int prop) {
        A00.setProp(prop, value);
    }

    public void A21(float value, int prop) {
        A00.setProp(prop, value);
    }

    public void A2e(CharSequence value, int prop) {
        A00.setProp(prop, value);
    }

    public void A2Y(ComponentAction value, int prop) {
        A00.setProp(prop, value);
    }

    /** A text of a string resource formatted with the arguments. */
    public void A24(int res, Object[] args) {
        A2e(resources.getString(res, args), 5);
    }

    /** The text's alignment (a prop with no index). */
    public void A29(Layout.Alignment alignment) {
        A00.setProp(-1, alignment);
    }

    /** An image widget's controller, scale type and corner rounding (props told apart by type). */
    public void A2I(Object controller) {
        A00.setProp(-1, controller);
    }

    public void A2F(Object scaleType) {
        A00.setProp(-1, scaleType);
    }

    public void A2G(Object rounding) {
        A00.setProp(-1, rounding);
    }

    /** The component built, as the type the caller takes it for. */
    @SuppressWarnings("unchecked")
    public <T extends Component> T A1u() {
        return (T) build();
    }

    public <T extends Component> T A1o() {
        return A1u();
    }

    public <T extends Component> T A1f() {
        return A1u();
    }

    public <T extends Component> T A1p() {
        return A1u();
    }

    public <T extends Component> T A1j() {
        return A1u();
    }
}
