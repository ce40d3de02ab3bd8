package app.video;

/** Sets a list's item spacing, then makes it. */
public final class SpacingBuilder {
    public int spacing;

    public Spacing build() {
        return new Spacing(spacing);
    }
}
