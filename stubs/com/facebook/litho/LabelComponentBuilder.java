package com.facebook.litho;

import android.text.Layout;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * Builds a label; its numbered setters take 7 for the text size in dips, 2 for the colour and 5
 * for a string resource.
 */
public class LabelComponentBuilder extends TextComponentBuilder {

    public LabelComponentBuilder(ComponentContext c, TextComponent component) {
        super(c, component);
    }

    @Override
    public void setDimension(float dips, int prop) {
        if (prop == 7) {
            setTextSize(dips);
        }
    }

    @Override
    public void setIntProp(int value, int prop) {
        if (prop == 2) {
            setTextColor(value);
        } else if (prop == 5) {
            setText(resources.getString(value));
        }
    }

    public void setAlignment(Layout.Alignment alignment) {
        text().alignment = alignment;
    }
}
