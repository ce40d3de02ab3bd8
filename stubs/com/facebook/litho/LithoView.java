package com.facebook.litho;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class LithoView extends ComponentHost {

    public ComponentTree mComponentTree, A03;
    public final ComponentContext A0G;

    public LithoView(Context context) {
        super(context);
        A0G = new ComponentContext(context);
    }

    public LithoView(ComponentContext context) {
        this(context.androidContext);
    }

    public LithoView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        A0G = new ComponentContext(context);
    }

    public void setComponentTree(ComponentTree tree) {
        if (mComponentTree != null) {
            mComponentTree.view = null;
        }
        mComponentTree = A03 = tree;
        removeAllViews();
        if (tree != null) {
            tree.view = this;
            // The tree is mounted at once, removing and rebuilding every child view, rather than
            // during a later layout pass as in Litho.
            tree.mount();
        }
    }

    public void A0e(ComponentTree tree) {
        setComponentTree(tree);
    }

    /** Shows a component, in a tree of its own the first time. */
    public void setComponent(Component component) {
        if (mComponentTree == null) {
            setComponentTree(ComponentTree.create(A0G, component).build());
        } else {
            mComponentTree.setRoot(component);
        }
    }

    public void A0a(Component component) {
        setComponent(component);
    }

    public void A0d(Component component) {
        setComponent(component);
    }

    public void A0c(Component component) {
        setComponent(component);
    }

    /** Lets go of the tree. */
    public void A0X() {
        setComponentTree(null);
    }
}
