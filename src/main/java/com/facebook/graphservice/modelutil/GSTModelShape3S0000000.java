package com.facebook.graphservice.modelutil;

import app.video.ModelHolder;

/**
 * The model shape of a linked article.
 */
public class GSTModelShape3S0000000 extends GSTModelShape implements ModelHolder {
    public GSTModelShape3S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The article's id. */
    public final String getArticleId() {
        return str("id".hashCode());
    }
}
