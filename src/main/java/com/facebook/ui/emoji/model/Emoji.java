package com.facebook.ui.emoji.model;

/**
 * An emoji: the text it is drawn from.
 */
public abstract class Emoji {
    public final String text;

    protected Emoji(String text) {
        this.text = text;
    }

    /** The characters in [start, end) of the text, as a string. */
    public static String extract(CharSequence text, int start, int end) {
        return text.subSequence(start, end).toString();
    }
}
