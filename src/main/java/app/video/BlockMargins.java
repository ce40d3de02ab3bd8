package app.video;

/**
 * The spacing on a block's four sides, in the order start, top, end, bottom. Read as an
 * AnnotationStyle (a footer style) its borders have no width.
 */
public final class BlockMargins extends AnnotationStyle {
    /** No side set. */
    public static final BlockMargins EMPTY = new BlockMargins(ElementStyle.EMPTY, ElementStyle.EMPTY, ElementStyle.EMPTY, ElementStyle.EMPTY);
    public static final BlockMargins DEFAULT = new BlockMargins(ElementStyle.DEFAULT, ElementStyle.DEFAULT, ElementStyle.DEFAULT, ElementStyle.DEFAULT);
    public final ElementStyle start;
    public final ElementStyle top;
    public final ElementStyle end;
    public final ElementStyle bottom;

    public BlockMargins(ElementStyle start, ElementStyle top, ElementStyle end, ElementStyle bottom) {
        super(Border.NONE, Border.NONE, Border.NONE, Border.NONE);
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
