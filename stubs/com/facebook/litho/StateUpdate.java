package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class StateUpdate {

    /** The update's id, which the state container switches on. */
    public final int type, action, actionType;
    public final Object[] args, params;
    public Object value;

    public StateUpdate(int type, Object[] args) {
        this.type = this.action = this.actionType = type;
        this.args = this.params = args;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
