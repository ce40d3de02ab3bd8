/*
 * Moves a request outcome onto an executor looked up from the source's hub service provider, where
 * OutcomeRunnable maps and posts it.
 */
package app.video;

import java.util.concurrent.Executor;

public final class OutcomeDispatcher {
    public final ObservableRequestData owner;

    public OutcomeDispatcher(ObservableRequestData observableRequestData) {
        this.owner = observableRequestData;
    }

    /**
     * The argument must be a RequestOutcome; any other type fails the cast.
     */
    public final void dispatch(Object obj) {
        RequestOutcome outcome = (RequestOutcome) obj;
        ((Executor)
                        ServiceLocator.get(
                                3, 34285, this.owner.owner.mediator.hub.serviceProvider))
                .execute(new OutcomeRunnable(this, outcome));
    }
}
