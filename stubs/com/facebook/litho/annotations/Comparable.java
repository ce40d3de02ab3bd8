package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/* Stand-in for the Litho renderer (outside code): components become plain Android views. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Comparable {
    int type();
}
