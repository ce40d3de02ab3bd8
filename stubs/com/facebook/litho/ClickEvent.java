package com.facebook.litho;

import android.view.View;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ClickEvent {

    public final View view;

    public ClickEvent(View view) {
        this.view = view;
    }
}
