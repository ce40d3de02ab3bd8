package app.video;

/**
 * Sends the avatar editor's save (service 33317): the scope the save reads the session logger,
 * the choice store, the tree factory, the executor and the callback executor through.
 */
public final class AvatarSaveMutator {
    public final ScopedProvider scope;

    public AvatarSaveMutator(InjectorContext context) {
        this.scope = new ScopedProvider(8, context);
    }
}
