package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A label: a text component built through a LabelComponentBuilder. */
public class AdLabelComponent extends TextComponent {

    public static ComponentBuilderCBuilderShape2_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape2_0S0300000(c, new AdLabelComponent());
    }

    /** A label in the given text appearance (style resource). */
    public static ComponentBuilderCBuilderShape2_0S0300000 createWithStyle(ComponentContext c, int defStyleAttr, int defStyleRes) {
        AdLabelComponent label = new AdLabelComponent();
        label.textAppearance = defStyleRes;
        return new ComponentBuilderCBuilderShape2_0S0300000(c, label);
    }

    public static LabelComponentBuilder createBuilder(ComponentContext c) {
        return new LabelComponentBuilder(c, new AdLabelComponent());
    }
}
