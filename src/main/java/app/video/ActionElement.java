package app.video;

/** Action Defined Element */
public final class ActionElement extends LayoutElement implements BrandedLikeCtaModel {
    public final boolean isEnabled;
    public final String packageName;
    public final String deepLink;
    public final String url;
    public final String label;

    public ActionElement(final ActionBuilder actionBuilder) {
        // LayoutElement's constructor runs first, including its "user_likes" bundle step.
        super(actionBuilder);

        this.packageName = actionBuilder.packageName;
        this.deepLink = actionBuilder.deepLink;
        this.url = actionBuilder.url;
        this.label = actionBuilder.label;
        // Always false for this element.
        this.isEnabled = false;
    }
}
