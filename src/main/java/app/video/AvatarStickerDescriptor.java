package app.video;

public final class AvatarStickerDescriptor {
    private final String contentDescription;
    private final String id;
    public final String imageUrl;
    private final String previewContentDescription;

    /**
     * Only the id comes from the source. The other three fields are set to the same constant for
     * every instance, so equality depends on id alone.
     */
    public AvatarStickerDescriptor(AvatarItemSource source) {
        Preconditions3.checkNotNull("", "contentDescription");
        this.contentDescription = "";
        String id = source.id;
        // The id is checked before it is stored.
        Preconditions3.checkNotNull(id, "id");
        this.id = id;
        Preconditions3.checkNotNull("", "imageUrl");
        this.imageUrl = "";
        Preconditions3.checkNotNull("", "previewContentDescription");
        this.previewContentDescription = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AvatarStickerDescriptor) {
            AvatarStickerDescriptor other = (AvatarStickerDescriptor) obj;
            if (Preconditions3.equal(this.contentDescription, other.contentDescription) && Preconditions3.equal(this.id, other.id) && Preconditions3.equal(this.imageUrl, other.imageUrl) && Preconditions3.equal(this.previewContentDescription, other.previewContentDescription)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Hashes the same four fields as equals, in the same order, so equal descriptors hash
        // alike.
        hash = Preconditions3.hashCombine(hash, this.contentDescription);
        hash = Preconditions3.hashCombine(hash, this.id);
        hash = Preconditions3.hashCombine(hash, this.imageUrl);
        return Preconditions3.hashCombine(hash, this.previewContentDescription);
    }
}
