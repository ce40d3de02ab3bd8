/*
 * Mutation failure callback that reports a soft error with the throwable as its cause and ignores
 * success. Its message comes from ExtraObjectsMethodsForWeb.$const$string(1041) rather than a
 * literal, and the error reporter is looked up through the requester's service provider.
 */
package app.video;

import com.google.common.base.ExtraObjectsMethodsForWeb;

public final class StonehengeMutationFailureLogger implements ResultCallback {
    public final AccountLinkingRequester mutator;

    public StonehengeMutationFailureLogger(AccountLinkingRequester accountLinkingRequester) {
        this.mutator = accountLinkingRequester;
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorReporter3 errorReporter3 = (ErrorReporter3) ServiceLocator.getService(0, 9850, this.mutator.serviceProvider);
        LogEntryBuilder create = SoftError.create("StonehengeMutator", ExtraObjectsMethodsForWeb.$const$string(1041));
        create.cause = th;
        errorReporter3.report(create.build());
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
