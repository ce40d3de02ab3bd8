package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Builds a section of one component: the section shows that component. */
public class SingleComponentSectionBuilder extends ComponentBuilder {
    private String key;

    public static SingleComponentSectionBuilder create(ComponentContext c) {
        SingleComponentSectionBuilder builder = new SingleComponentSectionBuilder();
        builder.init(c, 0, 0, null);
        return builder;
    }

    public void component(ComponentBuilder builder) {
        component(builder == null ? null : builder.build());
    }

    public void setComponentBuilder(ComponentBuilder builder) {
        component(builder);
    }

    @Override
    public void child(Component component) {
        component(component);
    }

    @Override
    public void child(ComponentBuilder builder) {
        component(builder);
    }

    @Override
    public void key(String key) {
        this.key = key;
    }

    /** The component, keyed when a key was given. */
    @Override
    public Component build() {
        if (component != null && key != null) {
            component.key = key;
        }
        return component;
    }
}
