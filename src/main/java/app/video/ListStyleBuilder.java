package app.video;

public final class ListStyleBuilder extends ElementBuilder {
    /**
     * All three start at 0 when not set.
     */
    public int primary;
    public int secondary;
    public int tertiary;

    public ListStyleBuilder(final int type) {
        super(type);
    }
}
