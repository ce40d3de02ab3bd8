package com.facebook.litho;

import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * A section: a part of a list made of child sections and components. It is shown as a column of
 * its children, which the method that takes its context and returns a SectionTree lists (its
 * name differs from one section to the next, so it is found by its signature).
 */
public abstract class Section extends Component {

    public Section(String name) {
        super(name);
    }

    public boolean isEquivalentTo(Object other) {
        return this == other;
    }

    public boolean isEquivalentTo(Section other) {
        return this == other;
    }

    public Section makeCopy(boolean deep) {
        return (Section) makeShallowCopy();
    }

    public Section makeShallowCopy(boolean deep) {
        return makeCopy(deep);
    }

    /** The section's state, which its state updates change (a section names its getter so). */
    protected StateContainer getExpansionState() {
        return null;
    }

    @Override
    public StateContainer getStateContainer() {
        return getExpansionState();
    }

    /** The section's event method under this name (found by its signature, see ComponentAction). */
    protected Object dispatchCallback(ComponentAction action, Object event) {
        return null;
    }

    /** The section's children; the sections that list them under this name override it. */
    public SectionTree buildLayout(ComponentContext2 c) {
        return null;
    }

    @Override
    protected View createView(ComponentContext c) {
        ComponentContext2 sc = new ComponentContext2(c);
        for (Method m : getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (SectionTree.class.isAssignableFrom(m.getReturnType()) && p.length == 1 && p[0].isInstance(sc)
                    && m.getDeclaringClass() != Section.class) {
                try {
                    SectionTree children = (SectionTree) m.invoke(this, sc);
                    return children == null ? null : children.mount(sc);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return new LinearLayout(c.androidContext);
    }
}
