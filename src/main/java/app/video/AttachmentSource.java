/*
 * Holds the messenger params together with a ScopedProvider built from the given injector, both
 * set once in the constructor.
 */
package app.video;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class AttachmentSource {
    public final FreddieMessengerParams params;
    public ScopedProvider components;

    public AttachmentSource(InjectorContext injector, FreddieMessengerParams params) {
        this.components = new ScopedProvider(1, injector);
        this.params = params;
    }
}
