package app.video;

import android.database.Cursor;

/** A table column: its name and SQL type. Its string form is the name, for building SQL. */
public final class ColumnDefinition {
    public final String name;
    public final String type;

    public ColumnDefinition(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public int getColumnIndex(Cursor cursor) {
        return cursor.getColumnIndexOrThrow(this.name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
