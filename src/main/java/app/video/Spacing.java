package app.video;

/** The space between a list's items. */
public final class Spacing {
    public final int spacing;

    public Spacing(int spacing) {
        this.spacing = spacing;
    }
}
