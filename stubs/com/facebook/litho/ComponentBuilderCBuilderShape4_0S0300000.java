package com.facebook.litho;

import android.view.View;
import android.widget.LinearLayout;

import app.video.ComponentBuilderBase;

import java.lang.reflect.Method;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/**
 * Builds a list showing the section its factory makes (the factory's method taking a section
 * context and an action). A00 holds the list's settings (see ComponentLayoutBuilder's list
 * fields). A1g (an item decoration), A1f (a lifecycle listener) and A1h (items keep their state)
 * have nothing to act on in plain views.
 */
public class ComponentBuilderCBuilderShape4_0S0300000 extends ComponentBuilderBase {
    public final Object A00 = this;
    final Object factory;

    public ComponentBuilderCBuilderShape4_0S0300000(ComponentContext c, Object factory) {
        super(c);
        this.factory = factory;
    }

    public void A1g(Component decoration, int index) {
    }

    public void A1h(boolean keepsState) {
    }

    public void A1f(Object listener) {
    }

    /** The list: its section in a padded column. */
    public Component A1e() {
        final ComponentBuilderCBuilderShape4_0S0300000 list = this;
        return new Component("SectionList") {
            @Override
            protected View createView(ComponentContext c) {
                LinearLayout column = new LinearLayout(c.androidContext);
                column.setOrientation(LinearLayout.VERTICAL);
                column.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, list.paddingBottom);
                column.setClipChildren(list.clipChildren);
                Section section = list.section(new SectionContext(c));
                View content = section == null ? null : section.mount(c);
                if (content != null) {
                    column.addView(content);
                }
                return column;
            }
        };
    }

    Section section(SectionContext c) {
        for (Method m : factory.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (Section.class.isAssignableFrom(m.getReturnType()) && p.length == 2 && p[0].isInstance(c)) {
                try {
                    return (Section) m.invoke(factory, c, null);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return null;
    }
}
