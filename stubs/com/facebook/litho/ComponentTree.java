package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentTree {

    final ComponentContext context;
    Component root;
    LithoView view;
    /** The stateful components of the layouts so far, by place (kind and turn among its kind). */
    private final java.util.Map<String, Component> kept = new java.util.HashMap<>();
    private final java.util.Map<Class<?>, Integer> turns = new java.util.HashMap<>();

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
        turns.clear();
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

    /**
     * A component's state is made once and kept across layouts: the component laid out at the
     * same place before (same kind, same turn among its kind in this layout) hands its state on.
     * Returns that component, or null when the place is new or the kind copies no state.
     */
    Component keep(Component component) {
        try {
            component.getClass().getDeclaredMethod("copyState", StateContainer.class, StateContainer.class);
        } catch (NoSuchMethodException e) {
            try {
                component.getClass().getDeclaredMethod("transferState", StateContainer.class, StateContainer.class);
            } catch (NoSuchMethodException e2) {
                return null;
            }
        }
        int turn = turns.merge(component.getClass(), 1, Integer::sum);
        return kept.put(component.getClass().getName() + "#" + turn, component);
    }

    /** Builds a tree for a root component. */
    public static class Builder extends ComponentTreeBuilder {

        Builder(ComponentContext context, Component root) {
            super(context, root);
        }
    }
}
