package com.facebook.litho;

import android.view.View;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A component that shows nothing. */
public class EmptyComponent extends Component {

    public EmptyComponent() {
        super("EmptyComponent");
    }

    public static ComponentBuilder create(ComponentContext c) {
        return new ComponentBuilder(c, new EmptyComponent());
    }

    @Override
    protected View createView(ComponentContext c) {
        return null;
    }
}
