/*
 * Performs the delayed send scheduled by the action. Unless the user cancelled, it builds the
 * mutation input from the user id, page id and PQI type stored in the shared state, runs the
 * mutation, and attaches the send callback on the state's uiExecutor.
 */
package app.video;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.Futures;

public final class PagePqiSendMessageRunnable implements Runnable {
    public final PagePqiSendState state;
    public static final String __redex_internal_original_name =
            "com.facebook.messaging.pagesurface.about.pqimessage.PagePQISendMessageController$2";

    public PagePqiSendMessageRunnable(PagePqiSendState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        PagePqiSendState state = this.state;
        // The cancel listener may set this flag during the delay; once it is set, the run does
        // nothing.
        if (!state.cancelled) {
            String userId = state.userId;
            ModelUtils.checkNotNull(userId);
            String pageId = this.state.pageId;
            ModelUtils.checkNotNull(pageId);
            String pqiType = this.state.pqiType;
            ModelUtils.checkNotNull(pqiType);

            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(425);
            input.A0G(userId, 189);
            input.A0G(pageId, 153);
            ((GraphQlCallInput) input).A0A("pqi_type", pqiType);

            PagePqiSendMutation mutation = new PagePqiSendMutation();
            ((GraphQLMutationBase) mutation).addParam("input", input);
            MutationRequest request = GraphQLRequestBuilder.build(mutation);

            // The callback runs on the executor held in uiExecutor, not on the scheduler thread
            // that ran this method.
            Futures.addCallback(this.state.graphQlExecutor.execute(request),
                    new PagePqiSendCallback(this.state),
                    this.state.uiExecutor);
        }
    }
}
