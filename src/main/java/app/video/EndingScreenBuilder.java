/*
 * Mutable holder for the four strings of an ending screen: button text, image URI, subtitle and
 * title. It is filled field by field, as EndingScreenFetchCallback does, or copied from an
 * existing EndingScreenModel. It is then handed to the EndingScreenModel constructor, which checks
 * and copies each field.
 */
package app.video;

public final class EndingScreenBuilder {
    public String buttonText = "";
    public String imageUri = "";
    public String subtitleText = "";
    public String titleText = "";

    public EndingScreenBuilder() {
    }

    /**
     * Copy constructor: starts the builder from every field of an existing model, so a caller can
     * change one or two values and build a new model.
     */
    public EndingScreenBuilder(EndingScreenModel endingScreenModel) {
        ModelUtils.checkNotNull(endingScreenModel);
        if (endingScreenModel instanceof EndingScreenModel) {
            this.buttonText = endingScreenModel.buttonText;
            this.imageUri = endingScreenModel.imageUri;
            this.subtitleText = endingScreenModel.subtitleText;
            this.titleText = endingScreenModel.titleText;
            return;
        }
        String buttonText = endingScreenModel.buttonText;
        this.buttonText = buttonText;
        ModelUtils.checkNotNull(buttonText, "buttonText");
        String imageUri = endingScreenModel.imageUri;
        this.imageUri = imageUri;
        ModelUtils.checkNotNull(imageUri, "imageUri");
        String subtitleText = endingScreenModel.subtitleText;
        this.subtitleText = subtitleText;
        ModelUtils.checkNotNull(subtitleText, "subtitleText");
        String titleText = endingScreenModel.titleText;
        this.titleText = titleText;
        ModelUtils.checkNotNull(titleText, "titleText");
    }
}
