package com.facebook.litho;

import android.view.MotionEvent;
import android.view.View;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** A touch of a component's view, handed to its touch handler. */
public class TouchEvent {
    public final View view;
    public final MotionEvent motionEvent;

    public TouchEvent(View view, MotionEvent motionEvent) {
        this.view = view;
        this.motionEvent = motionEvent;
    }
}
