package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class RowBuilder extends ContainerBuilder {

    RowBuilder(ComponentContext c, Row row) {
        super(c, row);
    }
}
