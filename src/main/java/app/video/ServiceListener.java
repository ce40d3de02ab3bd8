package app.video;

import com.facebook.litho.ComponentContext2;
import com.facebook.litho.StateUpdate;

/**
 * Hands a root query's results to the section it is bound to, as a state update of that section
 * (fetch state, answer, source, summary, error).
 */
public final class ServiceListener {
    public ComponentContext2 context;
    public HeaderProps graphQLQuery;

    public final void onResult(FetchState fetchState, Object model, DataSource2 dataSource, Throwable error) {
        ComponentContext2 c;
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
