package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Something that events can be sent to: a component (or section) and its dispatcher. */
public interface ComponentInstance {
    Component getDispatcher();

    default Component getEventDispatcher() {
        return getDispatcher();
    }

    default Component getHandler() {
        return getDispatcher();
    }
}
