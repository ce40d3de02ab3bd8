package com.facebook.litho;

import android.widget.ImageView;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * The builder that icons, buttons and radio buttons share. Its int setter takes the prop's
 * number; the setters without one pass the component these numbers: -1 the second text, -2 the
 * first text, -3 a child component, -4 the scale type.
 */
public class ComponentBuilderCBuilderShape0_0S0100000 extends IconComponentBuilder {
    public final Component A00;

    public ComponentBuilderCBuilderShape0_0S0100000(ComponentContext c, Component component) {
        super(c, component);
        A00 = component;
    }

    public void A1f(int value, int prop) {
        A00.setProp(prop, value);
    }

    public void A1o(CharSequence text) {
        A00.setProp(-1, text);
    }

    public void A1p(CharSequence text) {
        A00.setProp(-2, text);
    }

    public void A1l(Component child) {
        A00.setProp(-3, child);
    }

    public void A1h(ImageView.ScaleType scaleType) {
        A00.setProp(-4, scaleType);
    }
}
