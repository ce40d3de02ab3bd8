package app.video;

/**
 * The views of a shown promotion, for its impression logging.
 */
public final class ViewCollection {
    public ViewVisibilityChecker title;
    public ViewVisibilityChecker body;
    public ViewVisibilityChecker primaryButton;
    public ViewVisibilityChecker secondaryButton;
    public ViewVisibilityChecker socialText;
}
