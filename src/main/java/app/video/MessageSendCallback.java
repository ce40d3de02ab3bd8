/*
 * Handles the mutation result for sends whose source is not IMBE. It reads the sent message two
 * models deep in the response and converts it with MessageListBuilder into thread messages. The
 * handler then upserts those messages and refreshes the thread. A null at any level counts as no
 * network and re-posts the optimistic message with the failed marker, while thrown failures go
 * through markFailed. Each path ends or fails the timing marker, which does nothing when timing is
 * off.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.inject.APAProviderShape0S0000000;

public final class MessageSendCallback implements ResultCallback {
    public final MessageSendGraphQl graphQl;
    public final MessageSendResultHandler resultHandler;
    public final ThreadViewMessage offlineMessage;
    public final Integer markerId;
    public final FreddieMessengerParams params;

    public MessageSendCallback(MessageSendGraphQl graphQl, MessageSendResultHandler resultHandler, ThreadViewMessage message,
                               Integer marker,  FreddieMessengerParams params) {
        this.graphQl = graphQl;
        this.resultHandler = resultHandler;
        this.offlineMessage = message;
        this.markerId = marker;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object _result) {
        GraphQLResult result = (GraphQLResult) _result;
        Object results = result != null ? result.data : null;
        GraphQLModel model = results != null ? ((GSTModelShape1S0000000)results).getModel(794) : null;
        // A missing result, data, model or message falls through to the offline branch instead of
        // throwing.
        GSTModelShape1S0000000 message = model != null ? (GSTModelShape1S0000000)model.
                getModel(954925063, GSTModelShape1S0000000.class, 1277857767) : null;
        if (message != null) {
            MessageSendGraphQl graphQl = this.graphQl;
            FreddieMessengerParams params = this.params;
            MessageSendResultHandler handler = this.resultHandler;
            MessageListBuilder builder = (MessageListBuilder) ServiceLocator.get(4, 33214, graphQl.mInjector);
            // The first built message becomes the handler's server copy, and its timestamp bounds
            // the thread refresh.
            handler.onSuccess(builder.buildMessages(message, params), params);
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.get(9, 25359, this.graphQl.mInjector);
            FreddieLoggerParams loggerParams = this.params.loggerParams;
            SendEventLogger eventLogger = new SendEventLogger(provider, loggerParams);
            eventLogger.logSuccess();
            ((SendMessageMarkers) ServiceLocator.get(7, 33226, this.graphQl.mInjector)).endMarker(this.markerId);
        } else {
            // Re-marks the optimistic copy as failed but, unlike onFailure, logs no failure event.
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
        MessageSendGraphQl.markFailed(graphQl, handler, params, message);
        ((SendMessageMarkers) ServiceLocator.get(7, 33226, this.graphQl.mInjector)).failMarker(this.markerId, "on_message_fail");
    }
}
