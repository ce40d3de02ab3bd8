package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Something that events can be sent to: a component (or section), or a callback's provider. */
public interface ComponentInstance {
    ComponentEventDispatcher getHandler();

    /** The component that handles the events (for a component, itself). */
    default Component getDispatcher() {
        return (Component) getHandler();
    }

    default Component getEventDispatcher() {
        return getDispatcher();
    }

    default Section getSection() {
        return getDispatcher() instanceof Section ? (Section) getDispatcher() : null;
    }
}
