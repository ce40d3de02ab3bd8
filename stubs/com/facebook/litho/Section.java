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
        StateContainer state = getExpansionState();
        return state != null ? state : super.getStateContainer();
    }

    private boolean started;

    /**
     * Once per section: the section laid out at the same place before hands on its state (as a
     * component's) and its service (the method taking a context and both sections), else the
     * section sets its state and creates its service; then it binds the service (its methods
     * taking only a context: initState, createController, startFetch).
     */
    private void start(SectionContext sc) {
        started = true;
        Component before = sc.tree == null ? null : sc.tree.keep(this);
        if (before != null) {
            takeStateOf(before);
            for (Method m : getClass().getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (p.length == 3 && p[0].isInstance(sc) && p[1].isInstance(before) && p[2].isInstance(this)) {
                    call(m, sc, before, this);
                }
            }
        }
        for (String step : before != null ? new String[]{"startFetch"} : new String[]{"initState", "createController", "startFetch"}) {
            for (Method m : getClass().getDeclaredMethods()) {
                if (m.getName().equals(step) && m.getReturnType() == void.class && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(sc)) {
                    call(m, sc);
                }
            }
        }
    }

    private Object call(Method m, Object... args) {
        try {
            m.setAccessible(true);
            return m.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    /** The section's event method under this name (found by its signature, see ComponentAction). */
    protected Object dispatchCallback(ComponentAction action, Object event) {
        return null;
    }

    /** The section's children; the sections that list them under this name override it. */
    public SectionTree buildLayout(SectionContext c) {
        return null;
    }

    @Override
    protected View createView(ComponentContext c) {
        SectionContext sc = new SectionContext(c);
        if (!started) {
            start(sc);
        }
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
