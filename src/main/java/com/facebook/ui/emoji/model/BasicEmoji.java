package com.facebook.ui.emoji.model;

/**
 * An emoji that is just its text, such as the one an emoticon stands for.
 */
public final class BasicEmoji extends Emoji {
    public BasicEmoji(String text) {
        super(text);
    }
}
