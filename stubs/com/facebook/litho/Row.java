package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Lays its children out side by side (a horizontal LinearLayout). */
public class Row extends Container {

    public Row() {
        super("Row", false);
    }

    public static RowBuilder create(ComponentContext c) {
        return new RowBuilder(c, new Row());
    }
}
