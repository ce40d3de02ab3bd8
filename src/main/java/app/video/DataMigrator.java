package app.video;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of a schema migration that moves or drops data in the database.
 */
public interface DataMigrator {
    void migrate(SQLiteDatabase database, MigrationContext context);
}
