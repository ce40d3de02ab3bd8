/*
 * Data migrator whose migrate method leaves both the database and the migration context untouched.
 */
package com.facebook.crudolib.sqliteproc.annotations;

import app.video.DataMigrator;
import app.video.MigrationContext;

import android.database.sqlite.SQLiteDatabase;

public class DropTableDataMigrator implements DataMigrator {
    @Override
    public final void migrate(SQLiteDatabase database, MigrationContext context) {
    }
}
