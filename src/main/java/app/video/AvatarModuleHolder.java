/*
 * Creates a ScopedProvider over the given injector context when constructed.
 */
package app.video;

public final class AvatarModuleHolder {
    public ScopedProvider injector;

    public AvatarModuleHolder(InjectorContext context) {
        this.injector = new ScopedProvider(10, context);
    }
}
