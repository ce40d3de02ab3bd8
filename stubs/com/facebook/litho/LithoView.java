package com.facebook.litho;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class LithoView extends FrameLayout {
    public LithoView(Context context) {
        super(context);
    }
}
