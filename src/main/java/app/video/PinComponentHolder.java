/*
 * Singleton holder whose only state is a ScopedProvider built from the injector context with the
 * argument 13.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class PinComponentHolder {
    public static volatile PinComponentHolder instance;
    public ScopedProvider provider;

    public PinComponentHolder(InjectorContext injectorContext) {
        this.provider = new ScopedProvider(13, injectorContext);
    }
}
