/*
 * Value object for a sticker preview, built from an AvatarItemInput. Only the id is copied from
 * the input, and the other three strings are always empty. Equality and hashing use all four
 * fields, so in practice they depend on the id alone.
 */
package app.video;

public final class AvatarStickerPreview {
    private final String contentDescription;
    private final String id;
    public final String imageUrl;
    private final String previewContentDescription;

    public AvatarStickerPreview(AvatarItemInput input) {
        ModelUtils.checkNotNull("", "contentDescription");
        this.contentDescription = "";
        String id = input.id;
        ModelUtils.checkNotNull(id, "id");
        this.id = id;
        ModelUtils.checkNotNull("", "imageUrl");
        this.imageUrl = "";
        ModelUtils.checkNotNull("", "previewContentDescription");
        this.previewContentDescription = "";
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the object must be an AvatarStickerPreview with
        // all four fields equal.
        if (this != other) {
            if (other instanceof AvatarStickerPreview) {
                AvatarStickerPreview that = (AvatarStickerPreview) other;
                if (ModelUtils.equal(this.contentDescription, that.contentDescription) && ModelUtils.equal(this.id, that.id) && ModelUtils.equal(this.imageUrl, that.imageUrl) && ModelUtils.equal(this.previewContentDescription, that.previewContentDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as AvatarStickerDescriptor does, starting from 1.
        int hash = 1;
        hash = ModelUtils.hashCombine(hash, this.contentDescription);
        hash = ModelUtils.hashCombine(hash, this.id);
        hash = ModelUtils.hashCombine(hash, this.imageUrl);
        return ModelUtils.hashCombine(hash, this.previewContentDescription);
    }
}
