package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public enum ComponentJustification {
    FLEX_START, CENTER, FLEX_END, SPACE_BETWEEN
}
