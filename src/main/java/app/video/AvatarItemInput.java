/*
 * Holds an item id, empty by default, that AvatarStickerPreview reads.
 */
package app.video;

public final class AvatarItemInput {
    public String id = "";
}
