package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentTree {

    final ComponentContext context;
    Component root;
    LithoView view;

    ComponentTree(ComponentContext context, Component root) {
        this.context = new ComponentContext(context, null);
        this.context.tree = this;
        this.root = root;
    }

    public static Builder create(ComponentContext context, Component root) {
        return new Builder(context, root);
    }

    public static Builder A04(ComponentContext context, Component root) {
        return create(context, root);
    }

    public void setRoot(Component root) {
        this.root = root;
        mount();
    }

    public void A0U(Component root) {
        setRoot(root);
    }

    /** Lays the root out again into the view this tree is shown in. */
    void mount() {
        if (view != null) {
            view.removeAllViews();
            if (root != null) {
                android.view.View content = root.mount(context);
                if (content != null) {
                    view.addView(content);
                }
            }
        }
    }

    /** Builds a tree for a root component. */
    public static class Builder extends ComponentTreeBuilder {

        Builder(ComponentContext context, Component root) {
            super(context, root);
        }
    }
}
