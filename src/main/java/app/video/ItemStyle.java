package app.video;

/**
 * Style of a list row's item: its two sizes (36 and 22 on the medium row) and its border.
 */
public final class ItemStyle {
    public final int size;
    public final int innerSize;
    public final BorderStyle border;

    public ItemStyle(int size, int innerSize, BorderStyle border) {
        this.size = size;
        this.innerSize = innerSize;
        this.border = border;
    }
}
