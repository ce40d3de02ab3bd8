package app.video;

/** A WHERE clause with '?' placeholders and the values that fill them, in order. */
public final class SqlSelection {
    private final String selection;
    private final String[] selectionArgs;

    public SqlSelection(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public String getSelection() {
        return this.selection;
    }

    public String[] getSelectionArgs() {
        return this.selectionArgs;
    }
}
