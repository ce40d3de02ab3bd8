package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Whether a child takes its place in its parent's row or column, or sits over it. */
public enum PositionType {
    RELATIVE, ABSOLUTE
}
