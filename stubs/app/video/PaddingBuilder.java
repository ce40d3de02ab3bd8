package app.video;

/* Stand-in for Litho's list padding builder (outside code). */
/** The same padding on every side, in dips. */
public class PaddingBuilder {
    public boolean enabled;
    public float dips;

    public void setAll(float dips) {
        this.dips = dips;
    }

    public PaddingBuilder build() {
        return this;
    }
}
