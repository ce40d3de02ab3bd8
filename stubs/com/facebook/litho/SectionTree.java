package com.facebook.litho;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** The children of a section: sections, components and their builders, shown in a column. */
public class SectionTree extends Component {
    public final List<Object> children = new ArrayList<>(), sections = children;

    public SectionTree() {
        super("SectionTree");
    }

    public static ChildListBuilder builder() {
        return new ChildListBuilder();
    }

    public static ChildListBuilder newBuilder() {
        return builder();
    }

    public static SectionTreeBuilder create() {
        return new SectionTreeBuilder();
    }

    @Override
    protected View createView(ComponentContext c) {
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        for (Object child : children) {
            Component component = child instanceof ComponentBuilder ? ((ComponentBuilder) child).build()
                    : child instanceof Component ? (Component) child : null;
            View view = component == null ? null : component.mount(c);
            if (view != null) {
                column.addView(view);
            }
        }
        return column;
    }
}
