package app.video;

/**
 * Immutable value object for an ending screen. It holds exactly four non-null strings, checked one
 * by one in the constructor, and has value-based equality.
 */
public final class EndingScreenModel {
    public final String buttonText;
    public final String imageUri;
    public final String subtitleText;
    public final String titleText;

    /**
     * Each field is checked with ModelUtils.checkNotNull before it is assigned. The error names
     * the field at fault, and the constructed model keeps the builder's values as they were when
     * the constructor ran.
     */
    public EndingScreenModel(EndingScreenBuilder endingScreenBuilder) {
        String buttonText = endingScreenBuilder.buttonText;
        ModelUtils.checkNotNull(buttonText, "buttonText");
        this.buttonText = buttonText;
        String imageUri = endingScreenBuilder.imageUri;
        ModelUtils.checkNotNull(imageUri, "imageUri");
        this.imageUri = imageUri;
        String subtitleText = endingScreenBuilder.subtitleText;
        ModelUtils.checkNotNull(subtitleText, "subtitleText");
        this.subtitleText = subtitleText;
        String titleText = endingScreenBuilder.titleText;
        ModelUtils.checkNotNull(titleText, "titleText");
        this.titleText = titleText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndingScreenModel)) {
            return false;
        }
        EndingScreenModel endingScreenModel = (EndingScreenModel) obj;
        // Two models are equal only if all four strings match. Comparing a model with a non-model,
        // including null, gives false.
        if (!ModelUtils.equal(this.buttonText, endingScreenModel.buttonText) || !ModelUtils.equal(this.imageUri, endingScreenModel.imageUri) || !ModelUtils.equal(this.subtitleText, endingScreenModel.subtitleText) || !ModelUtils.equal(this.titleText, endingScreenModel.titleText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same four fields that equals compares, starting from a seed
        // of 1 in a fixed order. Models that are equal therefore get the same hash.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(1, this.buttonText), this.imageUri), this.subtitleText), this.titleText);
    }
}
