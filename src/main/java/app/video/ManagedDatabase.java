/*
 * Wraps one SQLite file whose tables come from an ordered list of schemas. The open helper is
 * built once in the constructor, but the file is opened only when getDatabase or clear first asks
 * for it. On that first open SQLite calls onCreate or onUpgrade, and every schema handles the
 * change in list order.
 */
package app.video;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.collect.ImmutableList;

/**
 * A SQLite database file made of schemas: opened on first use, created or upgraded through its
 * schemas. The file's version is the first schema's.
 */
public abstract class ManagedDatabase {
    private final ImmutableList<SqlDatabaseSchema> schemas;
    private final SQLiteOpenHelper helper;

    public ManagedDatabase(Context context, DatabaseConfig config, DatabaseHandlerFactory handlerFactory, ImmutableList<? extends SqlDatabaseSchema> schemas, String name) {
        this.schemas = ImmutableList.copyOf(schemas);
        // The list must hold at least one schema, since get(0) supplies the version. Raising that
        // first schema's version is what makes SQLite call onUpgrade on an existing file.
        this.helper = new SQLiteOpenHelper(context, name, null, this.schemas.get(0).version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (SqlDatabaseSchema schema : ManagedDatabase.this.schemas) {
                    schema.onCreate(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Each schema gets the same old and new versions and decides for itself what to
                // change.
                for (SqlDatabaseSchema schema : ManagedDatabase.this.schemas) {
                    schema.onUpgrade(db, oldVersion, newVersion);
                }
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return this.helper.getWritableDatabase();
    }

    /** Deletes every row of every table. */
    public void clear() {
        SQLiteDatabase db = getDatabase();
        for (SqlDatabaseSchema schema : this.schemas) {
            for (SqlTable table : schema.tables) {
                db.delete(table.name, null, null);
            }
        }
    }
}
