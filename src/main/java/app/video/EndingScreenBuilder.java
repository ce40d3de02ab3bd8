package app.video;

/**
 * Mutable holder for the model's fields. Each field defaults to an empty string, so an unset field
 * still passes the model's null checks.
 */
public final class EndingScreenBuilder {
    public String buttonText = "";
    public String imageUri = "";
    public String subtitleText = "";
    public String titleText = "";

    public EndingScreenBuilder() {
    }

    /**
     * Copies all four fields from an existing model. The model argument itself is null-checked
     * first.
     */
    public EndingScreenBuilder(EndingScreenModel endingScreenModel) {
        Preconditions3.checkNotNull(endingScreenModel);
        if (endingScreenModel instanceof EndingScreenModel) {
            this.buttonText = endingScreenModel.buttonText;
            this.imageUri = endingScreenModel.imageUri;
            this.subtitleText = endingScreenModel.subtitleText;
            this.titleText = endingScreenModel.titleText;
            return;
        }
        String buttonText = endingScreenModel.buttonText;
        this.buttonText = buttonText;
        Preconditions3.checkNotNull(buttonText, "buttonText");
        String imageUri = endingScreenModel.imageUri;
        this.imageUri = imageUri;
        Preconditions3.checkNotNull(imageUri, "imageUri");
        String subtitleText = endingScreenModel.subtitleText;
        this.subtitleText = subtitleText;
        Preconditions3.checkNotNull(subtitleText, "subtitleText");
        String titleText = endingScreenModel.titleText;
        this.titleText = titleText;
        Preconditions3.checkNotNull(titleText, "titleText");
    }
}
