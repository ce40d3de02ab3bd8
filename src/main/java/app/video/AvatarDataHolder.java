/*
 * Holds one mutable reference to an avatar data source.
 */
package app.video;

public final class AvatarDataHolder {
    public AvatarDataSource avatarModel;
}
