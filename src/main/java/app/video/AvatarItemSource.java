/*
 * Holds an item id, empty by default, that AvatarStickerDescriptor reads.
 */
package app.video;

public final class AvatarItemSource {
    public String id = "";
}
