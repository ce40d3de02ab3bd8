/*
 * Builds a ShareSheetSectionsQuery with four variables and runs it through the GraphQL executor,
 * returning the executor's future without reading it.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches share sheet sections of one type (service 17615) from the server; the result is read by
 * ThreadSummaryParser.
 */
public class GroupsQueryHelper {
    public final ScopedProvider scopedProvider;

    public GroupsQueryHelper(InjectorLike injector) {
        this.scopedProvider = new ScopedProvider(1, injector);
    }

    public ListenableFuture fetchGroups(String sectionType, int mode, int limit, boolean withHeader) {
        // A root query with no call name and no input key; its tree id and model key are 0.
        GraphQLMutationBase query = new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
                "ShareSheetSectionsQuery", null, 0L);
        query.setParam("section_type", sectionType).setParam("mode", mode).setParam("limit", limit).setParam("with_header", withHeader);
        // The executor is looked up through the scoped provider on every call instead of being
        // kept in a field.
        return ((GraphQlExecutor) ServiceLocator.get(0, 33775, scopedProvider)).execute(GraphQLRequest.create(query));
    }
}
