/*
 * Handles the result of a story deletion request. A missing result, data, response child or
 * required string value shows the error toast. Otherwise it shows the confirmation toast, calls
 * A0G on the story card, and publishes one built model update per id in the response's list
 * through GraphQLConsistency. A failed future shows the error toast and reports to
 * FailureReporter.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.StoryCard;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

public final class StoryDeleteCallback implements FutureCallback {
    public final StoryDeleteHelper deps;
    public final DeleteToaster toaster;
    public final StoryCard storyCard;
    public final String threadId;

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Any missing link in the result chain counts as failure, so the confirmation appears only
        // when the response carries the checked string value.
        if (graphQLResult == null || graphQLResult.data == null) {
            this.toaster.showErrorToast();
            return;
        }
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResult.data).getChildAs(1966322259, GSTModelShape1S0000000.class, -1183833079);
        if (response == null || response.readStringValue(-467898199) == null) {
            this.toaster.showErrorToast();
            return;
        }
        this.toaster.showConfirmationToast(this.threadId);
        this.storyCard.A0G();
        GraphQLCameraPostTypesEnum graphQLCameraPostTypesEnum = GraphQLCameraPostTypesEnum.A02;
        if (response != null) {
            ImmutableList<String> ids = response.getValueList(-1152749696);
            // A null or empty id list skips the updates; the confirmation has already been shown
            // by this point.
            if (ids != null && !ids.isEmpty()) {
                for (String id : ids) {
                    ModelTreeBuilder builder = GSTModelShape1S0000000.createBuilder((GraphQLServiceFactory) ServiceLocator.getInstance(4, 9797, this.deps.injector), 69);
                    // Each update is a fresh shape holding the id in one field and a true flag in
                    // another, published with full consistency.
                    builder.setStringField(id, 18);
                    builder.setBoolean(true, 35);
                    GSTModelShape1S0000000 update = builder.buildShape(104);
                    ((GraphQLConsistency) ServiceLocator.getInstance(3, 9795, this.deps.injector)).publishWithFullConsistency(update);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // The error toast is shown before the failure is reported.
        this.toaster.showErrorToast();
        ((FailureReporter) ServiceLocator.getInstance(2, 17393, this.deps.injector)).report(StringConstants2.get(150));
    }

    public StoryDeleteCallback(StoryDeleteHelper helper, DeleteToaster toaster, String str, StoryCard storyCard) {
        this.deps = helper;
        this.toaster = toaster;
        this.threadId = str;
        this.storyCard = storyCard;
    }
}
