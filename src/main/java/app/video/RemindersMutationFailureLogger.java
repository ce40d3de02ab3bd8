/*
 * Failure callback for the request-reminders mutation. It looks up the error reporter through the
 * requester's service provider, wraps the throwable as the cause of a soft error and reports it.
 * Success is ignored.
 */
package app.video;

public final class RemindersMutationFailureLogger implements ResultCallback {
    public final AccountLinkingRequester mutator;

    public RemindersMutationFailureLogger(AccountLinkingRequester accountLinkingRequester) {
        this.mutator = accountLinkingRequester;
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorReporter3 errorReporter3 = (ErrorReporter3) ServiceLocator.getService(0, 9850, this.mutator.serviceProvider);
        LogEntryBuilder create = SoftError.create("StonehengeMutator", "stonehenge_request_reminders mutation failed");
        create.cause = th;
        errorReporter3.report(create.build());
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
