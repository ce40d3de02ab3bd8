package app.video;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/** The tables of one database at a schema version; creating or upgrading it does so for each table. */
public abstract class SqlDatabaseSchema {
    public final String name;
    public final int version;
    public final ImmutableList<SqlTable> tables;

    public SqlDatabaseSchema(String name, int version, ImmutableList<? extends SqlTable> tables) {
        this.name = name;
        this.version = version;
        this.tables = ImmutableList.copyOf(tables);
    }

    public void onCreate(SQLiteDatabase db) {
        for (SqlTable table : this.tables) {
            table.onCreate(db);
        }
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (SqlTable table : this.tables) {
            table.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
