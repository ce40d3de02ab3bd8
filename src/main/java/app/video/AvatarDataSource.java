package app.video;

/**
 * Where an avatar's model comes from, as AvatarDataHolder keeps it. No compiling file shows a
 * member of it.
 */
public final class AvatarDataSource {
}
