/*
 * Configures the base mutation with fixed constants, the name "event_cancel" and the parameter key
 * "input", which EventCancelRequester sets.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelResult;

public final class CancelEventMutation extends RootTreeMutationBase {
    public CancelEventMutation() {
        super(GSTModelResult.class, -197202761, 4097764535L, false, true, 96, "CancelEventMutation", "event_cancel", "input", 4097764535L);
    }
}
