/*
 * Copies six link values (enabled, visible, title, url, sponsored, pinned) out of either of two
 * GraphQL model shapes into plain public fields. Each constructor first reads a nested link model.
 * When the argument or that nested model is null, every field keeps its Java default: false for
 * the flags and null for the strings.
 */
package app.video;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class ActionLinkState {
    public boolean enabled;
    public boolean visible;
    public String title;
    public String url;
    public boolean sponsored;
    public boolean pinned;

    public ActionLinkState(GraphQLStoryActionLink graphQLStoryActionLink) {
        GQLTypeModelWTreeShape1S0000000 linkModel;
        // The assignment inside the condition fetches the nested model once, and the same test
        // guards both nulls.
        if (graphQLStoryActionLink != null && (linkModel = graphQLStoryActionLink.getLinkModel()) != null) {
            this.enabled = linkModel.getBooleanField(710);
            this.visible = linkModel.getBooleanField(709);
            this.title = linkModel.getStringField(1145);
            this.url = linkModel.getStringField(29);
            this.sponsored = linkModel.getBooleanField(216);
            this.pinned = linkModel.getBooleanField(524);
        }
    }

    public ActionLinkState(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 linkModel;
        // The nested model is fetched through a GraphQLModel cast. Its flags are then read through
        // TreeJNI and its strings through GraphQLModel.
        if (model != null && (linkModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(-973164471, GSTModelShape1S0000000.class, 95722534)) != null) {
            this.enabled = ((TreeJNI) linkModel).getBooleanValue(911893874);
            this.visible = ((TreeJNI) linkModel).getBooleanValue(-1834519650);
            this.title = ((GraphQLModel) linkModel).getStringField(237709534);
            this.url = ((GraphQLModel) linkModel).getStringField(-699050678);
            this.sponsored = ((TreeJNI) linkModel).getBooleanValue(2051831902);
            this.pinned = ((TreeJNI) linkModel).getBooleanValue(1598642215);
        }
    }
}
