package com.facebook.litho;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * The builder of text components whose setters take the prop's index: for ints 1 the maximum
 * line count, 2 a colour, 3 a colour attribute, 5 a string resource; for floats 2 the text size
 * in dips, 6 in sps.
 */
public class ComponentBuilderCBuilderShape2_0S0300000 extends LabelComponentBuilder {
    public final TextComponent A00;

    public ComponentBuilderCBuilderShape2_0S0300000(ComponentContext c, TextComponent component) {
        super(c, component);
        A00 = component;
    }

    public void A1i(int value, int prop) {
        if (prop == 1) {
            A00.maxLines = value;
        } else if (prop == 2) {
            setTextColor(value);
        } else if (prop == 3) {
            A00.textColorAttr = value;
        } else if (prop == 5) {
            setText(resources.getString(value));
        }
    }

    public void A1h(float value, int prop) {
        if (prop == 2) {
            A00.textSizePx = resolver.dipsToPixels(value);
        } else if (prop == 6) {
            setTextSize(value);
        }
    }

    public void A1u(CharSequence text) {
        setText(text);
    }

    public void A1l(Layout.Alignment alignment) {
        A00.alignment = alignment;
    }

    public void A1k(Typeface typeface) {
        setTypeface(typeface);
    }

    public void A1m(TextUtils.TruncateAt ellipsize) {
        setEllipsize(ellipsize);
    }

    public void A1v(boolean value, int prop) {
    }

    public TextComponent A1g() {
        return A00;
    }
}
