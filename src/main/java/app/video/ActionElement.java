/*
 * Immutable call-to-action element. LayoutElement first takes the shared page and link data, then
 * this constructor copies the deep link, package name, URL, label, title and subtitle from the
 * ActionBuilder.
 */
package app.video;

/** Action Defined Element */
public final class ActionElement extends LayoutElement implements BrandedLikeCtaModel {
    public final boolean isEnabled;
    public final String packageName;
    public final String deepLink;
    public final String url;
    public final String label;
    public final String title;
    public final String subtitle;

    public ActionElement(final ActionBuilder actionBuilder) {
        super(actionBuilder);

        this.packageName = actionBuilder.packageName;
        this.deepLink = actionBuilder.deepLink;
        this.url = actionBuilder.url;
        this.label = actionBuilder.label;
        this.title = actionBuilder.title;
        this.subtitle = actionBuilder.subtitle;
        // No builder field feeds isEnabled, so every instance built here has it set to false.
        this.isEnabled = false;
    }
}
