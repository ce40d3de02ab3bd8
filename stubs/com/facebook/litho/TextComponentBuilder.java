package com.facebook.litho;

import android.graphics.Typeface;
import android.text.TextUtils;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * Builds a TextComponent. The numbered setters take the prop's index: 2 the text, 16 the text
 * size in dips, 36 the text colour, 20 the maximum line count.
 */
public class TextComponentBuilder extends ComponentBuilder4 {

    public TextComponentBuilder(ComponentContext c, TextComponent component) {
        super(c, component);
    }

    TextComponent text() {
        return (TextComponent) component;
    }

    public TextComponentBuilder setText(CharSequence text) {
        text().text = text;
        return this;
    }

    public TextComponentBuilder setText(CharSequence text, int prop) {
        return setText(text);
    }

    public void setDimension(float dips, int prop) {
        if (prop == 16) {
            setTextSize(dips);
        }
    }

    void setTextSize(float dips) {
        text().textSizePx = resolver.resolveSp(dips);
    }

    public void setIntProp(int value, int prop) {
        if (prop == 36) {
            setTextColor(value);
        } else if (prop == 20) {
            text().maxLines = value;
        }
    }

    void setTextColor(int color) {
        text().textColor = color;
        text().hasTextColor = true;
    }

    public void setBooleanProp(boolean value, int prop) {
    }

    public void setTypeface(Typeface typeface) {
        text().typeface = typeface;
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        text().ellipsize = ellipsize;
    }

    public TextComponent buildComponent() {
        return text();
    }
}
