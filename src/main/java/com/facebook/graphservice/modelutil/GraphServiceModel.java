package com.facebook.graphservice.modelutil;

import app.video.ChoiceListResult;
import app.video.GraphQLModel;

/**
 * A model that the graph service returns for a query.
 */
public class GraphServiceModel extends GraphQLModel {
    public GraphServiceModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    @Override
    public GraphServiceModel getModel(int id) {
        return child(id, GraphServiceModel.class);
    }

    /** The models of the list under the field id, as a choice list. */
    public final ChoiceListResult getChoiceList(int id) {
        return ChoiceListResult.create(list(id, GSTModelShape1S0000000.class), null);
    }

    /** The url field of a model. */
    public static String getUrl(GraphQLModel model) {
        return model.str("url".hashCode());
    }
}
