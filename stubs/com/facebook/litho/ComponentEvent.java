package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentEvent {

    public final Exception exception;

    public ComponentEvent(Exception exception) {
        this.exception = exception;
    }
}
