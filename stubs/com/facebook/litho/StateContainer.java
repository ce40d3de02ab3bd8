package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public abstract class StateContainer {
    public abstract void applyStateUpdate(StateUpdate stateUpdate);
}
