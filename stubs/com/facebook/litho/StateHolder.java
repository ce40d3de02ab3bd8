package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Carries one state value into and out of a state update. */
public class StateHolder {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }

    public void setInitial(Object value) {
        set(value);
    }

    public void setValue(Object value) {
        set(value);
    }
}
