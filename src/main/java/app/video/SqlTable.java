/*
 * A table definition with a name, columns and a constraint. onCreate builds CREATE TABLE from each
 * column's name and type, followed by the constraint. The base onUpgrade drops the table, losing
 * its rows, and then creates it again. buildCreateIndexSql builds an index statement for any
 * table.
 */
package app.video;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

/**
 * A table of a schema: created from its columns and constraint; the base upgrade drops it and
 * creates it anew.
 */
public abstract class SqlTable {
    public final String name;
    private final ImmutableList<ColumnDefinition> columns;
    private final TableConstraint constraint;

    public SqlTable(String name, ImmutableList<ColumnDefinition> columns, TableConstraint constraint) {
        this.name = name;
        this.columns = columns;
        this.constraint = constraint;
    }

    public static String buildCreateIndexSql(String table, String index, ImmutableList<ColumnDefinition> columns) {
        // Joiner joins the columns using each ColumnDefinition's toString.
        return "CREATE INDEX IF NOT EXISTS " + index + " ON " + table + " (" + Joiner.on(", ").join(columns) + ")";
    }

    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(this.name).append(" (");
        for (ColumnDefinition column : this.columns) {
            // Every column, including the last, is followed by ", ", so the constraint's SQL must
            // close the list: columns id INTEGER and name TEXT give "CREATE TABLE t (id INTEGER,
            // name TEXT, " followed by the constraint and ")".
            sql.append(column.name).append(' ').append(column.type).append(", ");
        }
        db.execSQL(sql.append(this.constraint.toSql()).append(")").toString());
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when the table was never created.
        db.execSQL("DROP TABLE IF EXISTS " + this.name);
        onCreate(db);
    }
}
