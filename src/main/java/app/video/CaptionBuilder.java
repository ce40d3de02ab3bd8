/*
 * Builder for caption data; ElementBuilder.setText and getText store the text in this class's own
 * text field.
 */
package app.video;

public final class CaptionBuilder extends ElementBuilder {
    public int index;
    public int limit;
    public int offset;
    public String text;

    public CaptionBuilder(final int type) {
        super(type);
    }
}
