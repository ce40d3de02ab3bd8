package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A widget whose builder sets props by index; the widget says what each index means. */
public interface IndexedProps {
    void setProp(int index, Object value);
}
