/*
 * Singleton subclass whose type alone makes ItemStateResolver.resolve apply its looser rule.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class ExtendedStateResolver extends ItemStateResolver {
    public ExtendedStateResolver(GatekeeperStore2 gatekeeperStore) {
        super(gatekeeperStore);
    }
}
