/*
 * Holds a title bar button's settings as mutable fields, each copied from a
 * TitleBarButtonSpecBuilder. newBuilder and builder both return a fresh builder.
 */
package com.facebook.widget.titlebar;

import android.graphics.drawable.Drawable;

import app.video.TitleBarButtonSpecBuilder;

/**
 * A title bar button: its position, text or icon, colour and state.
 */
public class TitleBarButtonSpec {
    public int index, buttonType, state, style, iconResId, textColor;
    public boolean visible, enabled;
    public String title, text;
    public Drawable iconDrawable;

    /**
     * Copies each builder field once, so later changes to the builder's fields do not reach this
     * spec.
     */
    public TitleBarButtonSpec(TitleBarButtonSpecBuilder builder) {
        this.index = builder.index;
        this.buttonType = builder.buttonType;
        this.state = builder.state;
        this.style = builder.style;
        this.iconResId = builder.iconResId;
        this.textColor = builder.textColor;
        this.visible = builder.visible;
        this.enabled = builder.enabled;
        this.title = builder.title;
        this.text = builder.text;
        this.iconDrawable = builder.iconDrawable;
    }

    public static TitleBarButtonSpecBuilder newBuilder() {
        return new TitleBarButtonSpecBuilder();
    }

    /**
     * Same as newBuilder; each call returns a new builder.
     */
    public static TitleBarButtonSpecBuilder builder() {
        return newBuilder();
    }
}
