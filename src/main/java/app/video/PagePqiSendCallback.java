/*
 * Receives the outcome of the send mutation. On success it walks the response down to a nested
 * thread model and logs a warning if that thread's page id differs from the page the message was
 * meant for. On failure it logs an error naming the PQI type, the page id and the error message.
 * Both paths only log and leave the shared state untouched.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PagePqiSendCallback implements ResultCallback {
    public final PagePqiSendState state;

    public PagePqiSendCallback(PagePqiSendState state) {
        this.state = state;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A null at any step of the chain (result, data, message model, thread model) ends the
        // check silently, with nothing logged.
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            if (data != null) {
                GraphQLModel model = (GSTModelShape1S0000000) data;
                GraphQLModel messageModel = (GSTModelShape1S0000000) model.getModel(-563015081,
                        GSTModelShape1S0000000.class, 292969175);
                if (messageModel != null) {
                    GSTModelShape1S0000000 threadModel = (GSTModelShape1S0000000) messageModel.getModel(3433103,
                            GSTModelShape1S0000000.class, -103706427);
                    if (threadModel != null) {
                        String pageId = state.pageId;
                        String threadPageId = threadModel.getFieldString(242);
                        // state.pageId is the receiver, so a null thread page id compares unequal
                        // and is logged; for example, page "123" against thread page "456" logs
                        // "Message should be sent to Page 123 but was sent to Page 456".
                        if (!pageId.equals(threadPageId)) {
                            state.logger.logWarning(
                                    "PagePQISendMessageController",
                                    StringUtils.concat(
                                            "Message should be sent to Page ",
                                            state.pageId,
                                            " but was sent to Page ",
                                            threadPageId
                                    )
                            );
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        state.logger.logError(
                "PagePQISendMessageController",
                StringUtils.concat(
                        "Failed to send message of PQI type ",
                        state.pqiType,
                        " to Page ",
                        state.pageId,
                        " with error message: ",
                        error.getMessage()
                )
        );
    }
}
