package com.facebook.litho;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
/** Builds a wrapper of one child: a column holding it, so padding set here surrounds the child. */
public class PaddingComponentBuilder extends ColumnBuilder {

    PaddingComponentBuilder(ComponentContext c) {
        super(c, new Column());
    }

    public static PaddingComponentBuilder create(ComponentContext c) {
        return new PaddingComponentBuilder(c);
    }
}
