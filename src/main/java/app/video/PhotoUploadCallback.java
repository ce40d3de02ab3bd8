/*
 * Continues a photo send once the upload finishes. A result with a handle is added to the saved
 * mutation input, a new timing marker starts, and the mutation runs with the callback chosen for
 * the source. A null result, a null handle or an upload failure marks the message failed, and no
 * mutation is run.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class PhotoUploadCallback implements ResultCallback {
    public final MessageSendGraphQl graphQl;
    public final MessageSendResultHandler resultHandler;
    public final FreddieMessengerParams params;
    public final ThreadViewMessage offlineMessage;
    public final GQLCallInputCInputShape1S0000000 input;
    public final FutureWithKey upload;
    public final ReactionSentinel sendMode;

    public PhotoUploadCallback(MessageSendGraphQl graphQl, MessageSendResultHandler resultHandler, FreddieMessengerParams params,
                               ThreadViewMessage offlineMessage, GQLCallInputCInputShape1S0000000 input,
                               FutureWithKey upload, ReactionSentinel sendMode) {
        this.graphQl = graphQl;
        this.resultHandler = resultHandler;
        this.params = params;
        this.offlineMessage = offlineMessage;
        this.input = input;
        this.upload = upload;
        this.sendMode = sendMode;
    }

    @Override
    public final void onSuccess(Object _result) {
        UploadResult result = (UploadResult) _result;
        // A result without a handle cannot be attached, so it is treated like a failed upload.
        boolean isEmpty = (result == null) || (result.handle == null);
        if (isEmpty) {
            Throwable throwable = new Throwable("Empty Upload Result");
            MessageSendGraphQl.markFailed(this.graphQl, this.resultHandler, this.params, this.offlineMessage);
        } else {
            GQLCallInputCInputShape1S0000000 input = this.input;
            GQLCallInputCInputShape1S0000000 output = new GQLCallInputCInputShape1S0000000(207);
            // The upload sub-input pairs the upload's key with the returned handle and is attached
            // to the input object that send already filled.
            output.setStringField(this.upload.requestId, 81);
            output.setStringField(result.handle, 52);
            input.setInputField(output, 22);
            // A fresh marker starts here because none is carried over from send, so this timing
            // covers only the mutation.
            Integer marker = ((SendMessageMarkers) ServiceLocator.get(7, 33226, this.graphQl.mInjector)).startMarker(String.valueOf(this.params.threadId));
            // Here the callback choice compares the logger's entry point, not its source, with
            // IMBE.
            String source = this.params.loggerParams.getEntryPoint();
            MutationRequest call = MessageSendGraphQl.buildFetchCall(this.graphQl, this.input, this.params);
            ListenableFuture future = ((GraphQlExecutor) ServiceLocator.get(0, 33775, this.graphQl.mInjector)).execute(call, this.sendMode);
            boolean imbe = "IMBE".equals(source);
            ResultCallback propagator = imbe ? ((ResultCallback) new ImbeSendCallback(this.graphQl, this.resultHandler, this.offlineMessage, marker, this.params)) : ((ResultCallback) new MessageSendCallback(this.graphQl, this.resultHandler, this.offlineMessage, marker, this.params));

            ExecutorService executor = (ExecutorService) ServiceLocator.get(1, 34279, this.graphQl.mInjector);
            Futures.addCallback(future, propagator, executor);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        MessageSendGraphQl.markFailed(this.graphQl, this.resultHandler, this.params, this.offlineMessage);
    }
}
