/*
 * Boxes the registry that ProfileMenuRecyclerComponent keeps in state and queries on each layout.
 */
package app.video;

public final class ProfileMenuWrapper {

    public final ProfileMenuRegistry registry;

    public ProfileMenuWrapper(ProfileMenuRegistry profileMenuRegistry) {
        this.registry = profileMenuRegistry;
    }
}
