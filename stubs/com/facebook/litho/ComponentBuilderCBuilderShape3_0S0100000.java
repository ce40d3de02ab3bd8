package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A builder whose caller sets its component up (init) and keeps it in A00. */
public class ComponentBuilderCBuilderShape3_0S0100000 extends ComponentBuilder4 {
    public Object A00;

    public ComponentBuilderCBuilderShape3_0S0100000(int type) {
    }
}
