/*
 * Holds the scoped provider that the submit code queries for both its GraphQL executor and its
 * callback executor.
 */
package app.video;

public final class GraphQlExecutorHolder {

    public ScopedProvider graphQlExecutor;

    public GraphQlExecutorHolder(InjectorContext injectorContext) {
        this.graphQlExecutor = new ScopedProvider(2, injectorContext);
    }
}
