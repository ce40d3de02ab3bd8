/*
 * Value object for a sticker. Only the id comes from the source; content description, image URL
 * and preview content description are always empty strings. equals and hashCode both cover all
 * four fields, so in practice two descriptors differ only by id.
 */
package app.video;

public final class AvatarStickerDescriptor {
    private final String contentDescription;
    private final String id;
    public final String imageUrl;
    private final String previewContentDescription;

    public AvatarStickerDescriptor(AvatarItemSource source) {
        ModelUtils.checkNotNull("", "contentDescription");
        this.contentDescription = "";
        String id = source.id;
        ModelUtils.checkNotNull(id, "id");
        this.id = id;
        ModelUtils.checkNotNull("", "imageUrl");
        this.imageUrl = "";
        ModelUtils.checkNotNull("", "previewContentDescription");
        this.previewContentDescription = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AvatarStickerDescriptor) {
            AvatarStickerDescriptor other = (AvatarStickerDescriptor) obj;
            if (ModelUtils.equal(this.contentDescription, other.contentDescription) && ModelUtils.equal(this.id, other.id) && ModelUtils.equal(this.imageUrl, other.imageUrl) && ModelUtils.equal(this.previewContentDescription, other.previewContentDescription)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields as equals, in declaration order and starting from 1, so equal
        // descriptors hash alike.
        int hash = 1;
        hash = ModelUtils.hashCombine(hash, this.contentDescription);
        hash = ModelUtils.hashCombine(hash, this.id);
        hash = ModelUtils.hashCombine(hash, this.imageUrl);
        return ModelUtils.hashCombine(hash, this.previewContentDescription);
    }
}
