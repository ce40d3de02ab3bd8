/*
 * Mutable builder holding the call-to-action strings for ActionElement; LayoutBuilder.getElement
 * turns an instance of it into an ActionElement.
 */
package app.video;

/** Builder for {@link ActionElement}. */
public final class ActionBuilder extends LayoutBuilder {
    public String deepLink;
    public String packageName;
    public String url;
    public String label;
    public String title;
    public String subtitle;

    public ActionBuilder(final int type){
        super(type);
    }
}
