/*
 * Migration step for renaming a column. It rejects a null target name, then scans the table's
 * current columns for that name. If the name is found, it copies values across with an UPDATE. If
 * not, the target must appear among the added columns with its added flag set, or a
 * MigrationException is thrown.
 */
package com.facebook.crudolib.sqliteproc.annotations;

import app.video.ColumnInfo;
import app.video.DataMigrator;
import app.video.AndroidLogger;
import app.video.MigrationContext;
import app.video.MigrationException;
import app.video.StringUtils;
import app.video.TableSchema;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

public class RenameToDataMigrator implements DataMigrator {
    @Override
    public final void migrate(SQLiteDatabase database, MigrationContext context) {
        int found;
        String newColumnName = context.newColumnName;
        if(newColumnName == null) {
            throw new MigrationException("Cannot rename to a null column name.");
        }

        TableSchema table = context.table;
        Iterator columns = table.columns.iterator();
        while(true) {
            if(!columns.hasNext()) {
                // found is used as a boolean: 1 when the column list already contains the target
                // name, 0 after the scan runs off the end.
                found = 0;
                break;
            }

            if(((ColumnInfo) columns.next()).name.equals(newColumnName)) {
                found = 1;
                break;
            }
        }

        if(found != 0) {
            // Copies each row's old-column value into the new column with names spliced into the
            // SQL; for example, table t, new b and old a give UPDATE t SET b = a.
            database.execSQL(StringUtils.concat("UPDATE ", context.tableName, " SET ", newColumnName, " = ", context.oldColumnName));
            return;
        }

        // Only a column added during this migration may be the rename target.
        Iterator addedColumns = table.addedColumns.iterator();
        boolean added = false;
        while(addedColumns.hasNext()) {
            ColumnInfo column = (ColumnInfo) addedColumns.next();
            if(!column.name.equals(newColumnName)) {
                continue;
            }

            // Only the first added column with a matching name counts; its added flag alone
            // decides, even if a later entry with the same name is flagged.
            added = column.added;
            break;
        }

        if(!added) {
            AndroidLogger.warn("RenameToDataMigrator", "Cannot rename to a column that was not added during this migration.");
            throw new MigrationException("Cannot rename to a column that was not added during this migration.");
        }
    }
}
