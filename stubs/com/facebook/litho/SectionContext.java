package com.facebook.litho;

import android.content.Context;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The context that lists of sections are built in; it carries its owner like a component's. */
public class SectionContext extends ComponentContext {

    public SectionContext(Context context) {
        super(context);
    }

    public SectionContext(ComponentContext context) {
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
