package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class ColumnBuilder extends ContainerBuilder {

    ColumnBuilder(ComponentContext c, Column column) {
        super(c, column);
    }
}
