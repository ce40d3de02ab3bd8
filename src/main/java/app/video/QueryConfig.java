/*
 * Value object describing one prefetch query. It holds final references to the query's name, its
 * id, the set of parameter names and each name's position in the declared variables list. toString
 * prints every field on its own line.
 */
package app.video;

import java.util.Map;
import java.util.Set;

public final class QueryConfig {
    public final String queryName;
    public final String queryId;
    public final Set<String> paramNames;
    public final Map<String, Integer> paramIndexes;

    public QueryConfig(String queryName, String queryId, Set<String> paramNames, Map<String, Integer> paramIndexes) {
        this.queryName = queryName;
        this.queryId = queryId;
        this.paramNames = paramNames;
        this.paramIndexes = paramIndexes;
    }

    @Override
    public final String toString() {
        return "RelayPrefetcher.QueryConfig(\n  queryName: " + this.queryName + ",\n  id: " + this.queryId + ",\n  paramNames: " + this.paramNames + ",\n  paramIndexes: " + this.paramIndexes + "\n)";
    }
}
