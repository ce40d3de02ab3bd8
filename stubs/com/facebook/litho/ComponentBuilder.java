/*
 * Builds around a component made in advance: build hands back that same object, and the child,
 * justification and clipping setters write into it as a Container.
 */
package com.facebook.litho;

import android.content.res.Resources;

import java.util.BitSet;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentBuilder extends ComponentLayoutBuilder {

    public Component component;
    public ComponentContext context;
    /** As the builder of a one-component section: the props given, its extra items, stickiness. */
    public final BitSet requiredProps = new BitSet(), required = requiredProps;
    public final java.util.List<Object> extraItems = new java.util.ArrayList<>();
    public boolean sticky;
    /** The section being built is the builder itself; a full-span item takes a whole grid row. */
    public final ComponentBuilder section = this;
    public boolean fullSpan;
    public DimensionResolver resolver;
    public Resources resources;

    public ComponentBuilder() {
    }

    public ComponentBuilder(ComponentContext c, Component component) {
        init(c, 0, 0, component);
    }

    /**
     * Litho's init applies defStyleAttr and defStyleRes to the component; this stub ignores both
     * and only keeps the context, component, resolver and resources.
     */
    public void init(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
        this.context = c;
        this.component = component;
        this.resolver = c.dimensionResolver;
        this.resources = c.getResources();
    }

    @Override
    CommonProps props() {
        return component.getCommonProps();
    }

    public Component build() {
        return component;
    }

    /** The component of a one-component section, which shows it. */
    public void component(Component component) {
        this.component = component;
    }

    public void setComponent(Component component) {
        component(component);
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public void setSticky(Boolean sticky) {
        setSticky(Boolean.TRUE.equals(sticky));
    }

    /** Fails when a required prop (a bit of the set) was not given. */
    public static void checkArgs(int count, BitSet set, String[] names) {
        if (set != null && set.nextClearBit(0) < count) {
            StringBuilder missing = new StringBuilder();
            for (int i = 0; i < count; i++) {
                if (!set.get(i)) {
                    missing.append(missing.length() == 0 ? "" : ", ").append(names[i]);
                }
            }
            throw new IllegalStateException("The following props are not marked as optional and were not supplied: " + missing);
        }
    }

    public static void markRequiredProps(int count, BitSet set, String[] names) {
        checkArgs(count, set, names);
    }

    public static void checkRequiredProps(int count, BitSet set, String[] names) {
        checkArgs(count, set, names);
    }

    private Container container() {
        return (Container) component;
    }

    public void justifyContent(ComponentJustification justify) {
        container().justify = justify;
    }

    public void setJustifyContent(ComponentJustification justify) {
        justifyContent(justify);
    }

    public void setClipChildren(boolean clip) {
        container().clipChildren = clip;
    }

    /** Adds a child; a null child is left out. */
    public void child(Component child) {
        if (child != null) {
            container().children.add(child);
        }
    }

    public void child(ComponentBuilder child) {
        if (child != null) {
            child(child.build());
        }
    }

    public void setChild(Component child) {
        child(child);
    }

    public void addChild(Component child) {
        child(child);
    }

    public void addChild(ComponentBuilder child) {
        child(child);
    }

    public void childBuilder(ComponentBuilder child) {
        child(child);
    }

    public void addChildBuilder(ComponentBuilder child) {
        child(child);
    }

    public void addColumn(ComponentBuilder child) {
        child(child);
    }

    public void addChildComponent(Component child) {
        child(child);
    }

    public void childComponent(Component child) {
        child(child);
    }

    public void addComponent(Component child) {
        child(child);
    }
}
