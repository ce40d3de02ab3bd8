package app.video;

/**
 * A column of a table schema: its name, and whether the current migration added it.
 */
public final class ColumnInfo {
    public final String name;
    public final boolean added;

    public ColumnInfo(String name, boolean added) {
        this.name = name;
        this.added = added;
    }
}
