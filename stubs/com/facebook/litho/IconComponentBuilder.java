package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The builder of an icon; its int setter takes the prop's number, which the icon reads. */
public class IconComponentBuilder extends ComponentBuilder4 {

    public IconComponentBuilder(ComponentContext c, Component component) {
        super(c, component);
    }

    public void setIntProp(int value, int prop) {
        component.setProp(prop, value);
    }
}
