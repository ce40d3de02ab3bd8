/*
 * Handles a CTA status query result. On success it stores the user status in the tracker's map,
 * keyed by the id read from the model, then posts an ArticleIdHolder for that id on the tracker's
 * event bus. Failures are ignored.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtaStatusFetchCallback implements ResultCallback
{
    public final CtaStatusTracker manager;
    
    public CtaStatusFetchCallback(final CtaStatusTracker manager) {
        this.manager = manager;
    }
    
    @Override
    public void onFailure(final Throwable t) {
    }
    
    @Override
    public void onSuccess(final Object o) {
        final GraphQLResult value = (GraphQLResult)o;
        // A null result or null data stores and posts nothing.
        if (value != null) {
            final GSTModelShape1S0000000 model = (GSTModelShape1S0000000)value.data;
            if (model != null) {
                final CtaStatusTracker manager = this.manager;
                final String id = model.getFieldString(242);
                // The status is stored before the post, so handlers of the event can read it.
                manager.mInstantArticleCTAStatuses.put(id, model.getCtaUserStatus());
                ((EventBus)manager.mEventBus).post(new ArticleIdHolder(id));
            }
        }
    }
}
