package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** An input gained (selected) or lost the focus. */
public class SelectionEvent {
    public final boolean selected;

    public SelectionEvent(boolean selected) {
        this.selected = selected;
    }
}
