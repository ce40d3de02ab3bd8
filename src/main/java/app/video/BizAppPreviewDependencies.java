/*
 * Wraps the scoped provider from which the embedded preview resolves its coordinator, executor and
 * GraphQL executor.
 */
package app.video;

public final class BizAppPreviewDependencies {
    public ScopedProvider dependencies;

    public BizAppPreviewDependencies(InjectorContext ic) {
        dependencies = new ScopedProvider(3, ic);
    }
}
