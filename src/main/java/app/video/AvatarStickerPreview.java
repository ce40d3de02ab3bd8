package app.video;

public final class AvatarStickerPreview {
    private final String contentDescription;
    private final String id;
    public final String imageUrl;
    private final String previewContentDescription;

    /**
     * Only the id comes from the input. The other three fields are the same constant for every
     * instance, so equality depends on id alone.
     */
    public AvatarStickerPreview(AvatarItemInput input) {
        Preconditions3.checkNotNull("", "contentDescription");
        this.contentDescription = "";
        String id = input.id;
        Preconditions3.checkNotNull(id, "id");
        this.id = id;
        Preconditions3.checkNotNull("", "imageUrl");
        this.imageUrl = "";
        Preconditions3.checkNotNull("", "previewContentDescription");
        this.previewContentDescription = "";
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true at once. Otherwise the other object must be an
        // AvatarStickerPreview with all four fields equal.
        if (this != other) {
            if (other instanceof AvatarStickerPreview) {
                AvatarStickerPreview that = (AvatarStickerPreview) other;
                if (Preconditions3.equal(this.contentDescription, that.contentDescription) && Preconditions3.equal(this.id, that.id) && Preconditions3.equal(this.imageUrl, that.imageUrl) && Preconditions3.equal(this.previewContentDescription, that.previewContentDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Hashes the same fields as equals, in the same order, keeping the two consistent.
        hash = Preconditions3.hashCombine(hash, this.contentDescription);
        hash = Preconditions3.hashCombine(hash, this.id);
        hash = Preconditions3.hashCombine(hash, this.imageUrl);
        return Preconditions3.hashCombine(hash, this.previewContentDescription);
    }
}
