/*
 * Builder holding a label string and a value string, both starting null.
 */
package app.video;

public final class TextPairBuilder extends ElementBuilder {
    public String label;
    public String value;

    public TextPairBuilder(final int type) {
        super(type);
    }
}
