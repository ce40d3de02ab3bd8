package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * A story's action link (its call to action), read from its tree.
 */
public class GraphQLStoryActionLink extends GSTModelShape {
    public GraphQLStoryActionLink(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The link's own model (enabled, visible, title, url, sponsored, pinned); the field ActionLinkState reads. */
    public final GQLTypeModelWTreeShape1S0000000 getLinkModel() {
        return getModelField(-973164471, GQLTypeModelWTreeShape1S0000000.class, 95722534);
    }

    /** The new-stickers model the stickers notification reads its template ids from (field 4). */
    public final GQLTypeModelWTreeShape1S0000000 getNewStickersModel() {
        return getModelField(4, GQLTypeModelWTreeShape1S0000000.class, 0);
    }
}
