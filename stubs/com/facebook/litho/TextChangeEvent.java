package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The text of an input after a change. */
public class TextChangeEvent {
    public final String text;

    public TextChangeEvent(String text) {
        this.text = text;
    }
}
