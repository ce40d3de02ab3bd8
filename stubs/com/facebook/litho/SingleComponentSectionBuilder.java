package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Builds a section of one component: the section shows that component. */
public class SingleComponentSectionBuilder {
    private Component component;
    private String key;
    public boolean sticky;

    public static SingleComponentSectionBuilder create(ComponentContext c) {
        return new SingleComponentSectionBuilder();
    }

    public SingleComponentSectionBuilder component(Component component) {
        this.component = component;
        return this;
    }

    public SingleComponentSectionBuilder component(ComponentBuilder builder) {
        return component(builder == null ? null : builder.build());
    }

    public SingleComponentSectionBuilder child(Component component) {
        return component(component);
    }

    public SingleComponentSectionBuilder child(ComponentBuilder builder) {
        return component(builder);
    }

    public SingleComponentSectionBuilder setComponent(Component component) {
        return component(component);
    }

    public SingleComponentSectionBuilder key(String key) {
        this.key = key;
        return this;
    }

    public SingleComponentSectionBuilder setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    /** The component, keyed when a key was given. */
    public Component build() {
        if (component != null && key != null) {
            component.key = key;
        }
        return component;
    }
}
