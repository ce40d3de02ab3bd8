package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public abstract class StateContainer {

    /** Applies one state update, by its id, to this state's fields. */
    public abstract void applyStateUpdate(StateUpdate stateUpdate);
}
