package com.facebook.graphservice.modelutil;

import app.video.GraphQLModel;

/**
 * A model that the graph service returns for a query.
 */
public class GraphServiceModel extends GraphQLModel {
    public GraphServiceModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
