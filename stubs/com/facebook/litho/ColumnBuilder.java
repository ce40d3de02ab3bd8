package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ColumnBuilder extends ComponentBuilder4 {

    ColumnBuilder(ComponentContext c, Column column) {
        super(c, column);
    }
}
