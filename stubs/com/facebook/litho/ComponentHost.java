package com.facebook.litho;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ComponentHost extends FrameLayout {

    public ComponentHost(Context context) {
        super(context);
    }

    public ComponentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
