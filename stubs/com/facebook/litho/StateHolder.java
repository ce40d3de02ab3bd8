package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Carries one state value into and out of a state update. */
public class StateHolder<T> {
    public T value;

    public void set(T value) {
        this.value = value;
    }

    public void setInitial(T value) {
        set(value);
    }

    public void setValue(T value) {
        set(value);
    }
}
