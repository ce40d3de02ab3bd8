package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentTreeBuilder {

    /** Renderer tuning the callers switch off; plain views are always laid out at once. */
    public boolean layoutDiffing, layoutDiffingEnabled, incrementalMount, incrementalMountEnabled,
            isAsync, asyncLayout, visibilityProcessing, isReconciliationEnabled, threadingEnabled;
    private final ComponentContext context;
    private final Component root;

    ComponentTreeBuilder(ComponentContext context, Component root) {
        this.context = context;
        this.root = root;
    }

    public ComponentTree build() {
        return new ComponentTree(context, root);
    }
}
