/*
 * Handles the mutation result for sends whose source is IMBE. Success only requires the response
 * to contain the expected top-level model. The sent message inside it is never read, so the
 * handler gets a null list, success is logged, and the timing marker ends. A missing result, data
 * or model counts as no network, while a thrown failure goes through markFailed; both close the
 * marker as failed, each with its own reason.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.inject.APAProviderShape0S0000000;

public final class ImbeSendCallback implements ResultCallback {
    public final MessageSendGraphQl graphQl;
    public final MessageSendResultHandler resultHandler;
    public final ThreadViewMessage offlineMessage;
    public final Integer markerId;
    public final FreddieMessengerParams params;

    public ImbeSendCallback(MessageSendGraphQl graphQl, MessageSendResultHandler handler, ThreadViewMessage message,
                               Integer marker,  FreddieMessengerParams params) {
        this.graphQl = graphQl;
        this.resultHandler = handler;
        this.offlineMessage = message;
        this.markerId = marker;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object _result) {
        GraphQLResult result = (GraphQLResult) _result;
        Object results = result != null ? result.data : null;
        GraphQLModel model = results != null ? ((GSTModelShape1S0000000)results).getModel(794) : null;
        if (result != null && results != null && model != null) {
            MessageSendResultHandler handler = this.resultHandler;
            FreddieMessengerParams params = this.params;
            // With a null list the handler still posts an upsert, but it skips the story
            // notification and the timestamp refresh, since both need a non-empty list.
            handler.onSuccess(null, params);

            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.get(9, 25359, this.graphQl.mInjector);
            FreddieLoggerParams loggerParams = this.params.loggerParams;
            SendEventLogger eventLogger = new SendEventLogger(provider, loggerParams);
            eventLogger.logSuccess();
            ((SendMessageMarkers) ServiceLocator.get(7, 33226, this.graphQl.mInjector)).endMarker(this.markerId);
        } else {
            // The optimistic copy is re-posted with the failed marker. Unlike onFailure, no
            // failure event is logged.
            this.resultHandler.onNoNetwork(this.offlineMessage);
            ((SendMessageMarkers) ServiceLocator.get(7, 33226, this.graphQl.mInjector)).failMarker(this.markerId, "on_message_offline");
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        MessageSendGraphQl graphQl = this.graphQl;
        MessageSendResultHandler handler = this.resultHandler;
        FreddieMessengerParams params = this.params;
        ThreadViewMessage message = this.offlineMessage;
        // Re-posts the optimistic copy as failed and logs the failure event, then fails the marker
        // with its own reason.
        MessageSendGraphQl.markFailed(graphQl, handler, params, message);
        ((SendMessageMarkers) ServiceLocator.get(7, 33226, this.graphQl.mInjector)).failMarker(this.markerId, "on_message_fail");
    }
}
