package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Builds an EditTextComponent. */
public class EditTextComponentBuilder extends ComponentBuilder4 {
    public final EditTextComponent component;

    EditTextComponentBuilder(ComponentContext c, EditTextComponent component) {
        super(c, component);
        this.component = component;
    }

    public void setGravity(int gravity) {
        component.gravity = gravity;
    }

    /** The hint shown while the input is empty (a string resource). */
    public void setText(int res) {
        component.hintRes = res;
    }

    public void setSelectionAction(ComponentAction action) {
        component.selectionAction = action;
    }
}
