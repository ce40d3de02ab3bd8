/*
 * Holds the scoped provider that MemberListClickListener uses to look up its activity launcher.
 */
package app.video;

public final class ThreadMenuServices {
    public ScopedProvider injector;

    public ThreadMenuServices(InjectorContext context) {
        injector = new ScopedProvider(1, context);
    }
}
