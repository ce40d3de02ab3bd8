package app.video;

import com.facebook.litho.SectionContext;
import com.facebook.litho.StateUpdate;

/**
 * Hands a root query's results to the section it is bound to, as a state update of that section
 * (fetch state, answer, source, summary, error).
 */
public final class ServiceListener {
    public SectionContext context;
    public HeaderProps graphQLQuery;

    public final void onResult(FetchState fetchState, Object model, DataOrigin dataSource, Throwable error) {
        SectionContext c;
        synchronized (this) {
            c = this.context;
        }
        // A listener detached from its section drops the result.
        if (c != null) {
            c.updateState(new StateUpdate(0, new Object[]{fetchState, model, dataSource, null, error}),
                    "updateState:GraphQLRootQuerySection.updateFetchState");
        }
    }
}
