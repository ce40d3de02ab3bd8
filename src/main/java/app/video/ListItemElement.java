/*
 * List item built from an AdRequestBuilder; its label is chosen by the enabled flag and loaded
 * from the Context's string resources.
 */
package app.video;

/** List Item */
public final class ListItemElement extends RichTextElement implements TextBlockModel, TypedElement {
    public final int count;
    public final boolean enabled;
    public final String label;

    public ListItemElement(final AdRequestBuilder adRequestBuilder) {
        super(adRequestBuilder);
        this.count = adRequestBuilder.count;
        this.enabled = adRequestBuilder.enabled;

        // When enabled, the string is formatted with position plus one, so position 0 gives "1".
        // Otherwise a different string is loaded with no arguments.
        if (this.enabled) {
            this.label =
                    adRequestBuilder.context
                            .getString(
                                    2131892635,
                                    Integer.toString(adRequestBuilder.position + 1));
        } else {
            this.label =
                    adRequestBuilder.context
                            .getString(2131892636);
        }
    }
}
