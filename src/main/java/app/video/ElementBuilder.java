package app.video;

public abstract class ElementBuilder {
    public ElementSource source;
    public ElementStyle strokeStyle;
    public ElementStyle fillStyle;
    public final int type;
    private String text;

    public ElementBuilder(final int type) {
        this.strokeStyle = ElementStyle.DEFAULT;
        // Both styles start at DEFAULT.
        this.fillStyle = this.strokeStyle;
        this.type = type;
    }

    /**
     * A CaptionBuilder keeps the text in its own field, and getText follows the same
     * split, so always use these accessors. Returns this for chaining.
     */
    public final ElementBuilder setText(final String text) {
        if (this instanceof CaptionBuilder) {
            ((CaptionBuilder) this).text = text;
        } else {
            this.text = text;
        }

        return this;
    }

    public final String getText() {
        return this instanceof CaptionBuilder ? ((CaptionBuilder) this).text : this.text;
    }
}
