package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Handles the events sent to an action: a component's event method, or a plain callback. */
public interface ComponentEventDispatcher {
    Object AjR(ComponentAction action, Object event);
}
