/*
 * Wraps the scoped provider from which the ice breaker component resolves its analytics logger.
 */
package app.video;

public final class IceBreakerDependencies {
    public ScopedProvider dependencies;

    public IceBreakerDependencies(InjectorContext ic) {
        dependencies = new ScopedProvider(1, ic);
    }
}
