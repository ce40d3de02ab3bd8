package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public enum AlignmentValues {
    ALIGN_DEFAULT, FLEX_START, CENTER, FLEX_END, STRETCH, START, TITLE, CENTER_Y
}
