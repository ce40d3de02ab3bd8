package com.facebook.litho;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A row or a column of child components, shown as a LinearLayout. */
public abstract class Container extends Component {

    private final boolean vertical;
    List<Component> children = new ArrayList<>();
    ComponentJustification justify;
    boolean clipChildren = true;

    Container(String name, boolean vertical) {
        super(name);
        this.vertical = vertical;
    }

    @Override
    public Component makeShallowCopy() {
        Container copy = (Container) super.makeShallowCopy();
        copy.children = new ArrayList<>(children);
        return copy;
    }

    @Override
    protected View createView(ComponentContext c) {
        // Children are placed in a LinearLayout here, with only CENTER and FLEX_END justification
        // turned into gravity, whereas Litho lays out a Row or Column with Yoga flexbox.
        LinearLayout layout = new LinearLayout(c.androidContext);
        layout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        int gravity = 0;
        int cross = CommonProps.gravity(getCommonProps().alignItems, !vertical);
        if (cross != -1) {
            gravity |= cross;
        }
        if (justify != null) {
            switch (justify) {
                case CENTER:
                    gravity |= vertical ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
                    break;
                case FLEX_END:
                    gravity |= vertical ? Gravity.BOTTOM : Gravity.END;
                    break;
                default:
                    break;
            }
        }
        if (gravity != 0) {
            layout.setGravity(gravity);
        }
        layout.setClipChildren(clipChildren);
        for (Component child : children) {
            View view = child.mount(c, vertical);
            if (view != null) {
                layout.addView(view);
            }
        }
        return layout;
    }
}
