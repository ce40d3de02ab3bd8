package com.facebook.litho;

import android.content.Context;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
public class DimensionResolver extends ResourceResolver {

    public DimensionResolver(Context context) {
        super(context);
    }
}
