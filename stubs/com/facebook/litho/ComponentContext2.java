package com.facebook.litho;

import android.content.Context;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The context that lists of sections are built in; it carries its owner like a component's. */
public class ComponentContext2 extends ComponentContext {

    public ComponentContext2(Context context) {
        super(context);
    }

    public ComponentContext2(ComponentContext context) {
        super(context, context.componentScope);
    }

    public Component getScope() {
        return componentScope;
    }

    public Component getParentScope() {
        return componentScope;
    }

    public Component getComponent() {
        return componentScope;
    }

    /** What the renderer's inspector is told of this context: its owner's key. */
    public String getDebugInfo() {
        return componentScope == null ? null : componentScope.globalKey;
    }

    public StateContainer getStateContainer() {
        return componentScope == null ? null : componentScope.getStateContainer();
    }
}
