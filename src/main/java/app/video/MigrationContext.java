package app.video;

/**
 * What a data migrator works on: the table (its name and schema) and the column being renamed.
 */
public final class MigrationContext {
    public final String tableName;
    public final TableSchema table;
    public final String oldColumnName;
    public final String newColumnName;

    public MigrationContext(String tableName, TableSchema table, String oldColumnName, String newColumnName) {
        this.tableName = tableName;
        this.table = table;
        this.oldColumnName = oldColumnName;
        this.newColumnName = newColumnName;
    }
}
