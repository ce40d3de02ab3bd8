/*
 * Receives the future result of the block mutation that BlockPageMutator starts and passes the
 * outcome to an optional BlockCallback. It reaches the error reporter through the mutator's
 * injector. The success path walks three nested model levels before it checks the flag. Each
 * branch that falls short picks a message, and one report call after the branches logs it.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;

public final class BlockPageMutationCallback implements ResultCallback {
    public final boolean shouldBlock;
    public final BlockCallback callback;
    public final BlockPageMutator mutator;

    /**
     * blockCallback may be null, and each call on it is guarded.
     */
    public BlockPageMutationCallback(BlockPageMutator blockPageMutator, boolean shouldBlock, BlockCallback blockCallback) {
        this.mutator = blockPageMutator;
        this.shouldBlock = shouldBlock;
        this.callback = blockCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result ends the method with no report and no callback call.
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            ErrorReporter errorReporter;
            String message;
            if (data != null) {
                // Levels are read in the order data, payload, block result. A null at any level
                // takes that level's else branch, which uses the null-result message.
                GSTModelShape payload = ((GSTModelShape) data).getModel(795);
                if (payload != null) {
                    GSTModelShape blockResult = payload.getModel(784);
                    if (blockResult != null) {
                        // Success requires the returned flag to equal shouldBlock. On a mismatch
                        // or a missing level the error is reported and the callback gets onError.
                        if (blockResult.getBoolean(188) == this.shouldBlock) {
                            BlockCallback blockCallback = this.callback;
                            if (blockCallback != null) {
                                blockCallback.onSuccess();
                            }
                            return;
                        }
                        errorReporter = (ErrorReporter) ServiceLocator.get(0, 9850, this.mutator.injector);
                        message = "result from graphql doesn't match the behavior of user";
                    } else {
                        errorReporter = (ErrorReporter) ServiceLocator.get(0, 9850, this.mutator.injector);
                        message = "result from graphql is null";
                    }
                } else {
                    errorReporter = (ErrorReporter) ServiceLocator.get(0, 9850, this.mutator.injector);
                    message = "result from graphql is null";
                }
            } else {
                errorReporter = (ErrorReporter) ServiceLocator.get(0, 9850, this.mutator.injector);
                message = "result from graphql is null";
            }
            // Only the failure branches reach this line, because the matching branch returns
            // first. The report is made even when callback is null.
            errorReporter.report("FacebookBlockPageMutator", message);
            if (this.callback != null) {
                this.callback.onError();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Unlike onSuccess, the soft report is skipped entirely when no callback was given.
        if (this.callback != null) {
            ((ErrorReporter) ServiceLocator.get(0, 9850, this.mutator.injector)).softReport("FacebookBlockPageMutator", StringConstants.$const$string(266), th);
            this.callback.onError();
        }
    }
}
