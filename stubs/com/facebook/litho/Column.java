package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Lays its children out one under the other (a vertical LinearLayout). */
public class Column extends Container {

    public Column() {
        super("Column", true);
    }

    public static ColumnBuilder create(ComponentContext c) {
        return new ColumnBuilder(c, new Column());
    }
}
