package app.video;

import java.util.List;

/**
 * A table's columns after a migration, and the columns the migration added.
 */
public final class TableSchema {
    public final List<ColumnInfo> columns;
    public final List<ColumnInfo> addedColumns;

    public TableSchema(List<ColumnInfo> columns, List<ColumnInfo> addedColumns) {
        this.columns = columns;
        this.addedColumns = addedColumns;
    }
}
