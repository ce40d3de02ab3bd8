/*
 * Checks RenameToDataMigrator against an in-memory SQLite table with one row whose old_title is
 * set and title is null. migrate takes the database and a MigrationContext of table name, schema,
 * source column and target column. A null target, or a target whose ColumnInfo flag is false,
 * throws MigrationException; a flagged target gets the source value copied only when it also
 * appears in the schema's first column list, and otherwise the row is left unchanged.
 */
package com.facebook.crudolib.sqliteproc.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.video.ColumnInfo;
import app.video.MigrationContext;
import app.video.MigrationException;
import app.video.TableSchema;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenameToDataMigratorTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Passing null creates an in-memory database, so each test starts from a fresh table that
        // disappears on close.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE videos (old_title TEXT, title TEXT)");
        // Only old_title is set, so title starts null and any value found there after migrate came
        // from the copy.
        db.execSQL("INSERT INTO videos (old_title) VALUES ('clip')");
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void copiesOldColumnIntoNewColumnInSchema() {
        // The target title is in the first list with its flag set, the case in which the copy
        // happens.
        TableSchema schema = new TableSchema(
                Arrays.asList(new ColumnInfo("old_title", false), new ColumnInfo("title", true)),
                Collections.<ColumnInfo>emptyList());
        new RenameToDataMigrator().migrate(db, new MigrationContext("videos", schema, "old_title", "title"));
        try (Cursor c = db.rawQuery("SELECT title FROM videos", null)) {
            c.moveToFirst();
            assertEquals("clip", c.getString(0));
        }
    }

    @Test
    public void nullTargetFails() {
        TableSchema schema = new TableSchema(Collections.<ColumnInfo>emptyList(), Collections.<ColumnInfo>emptyList());
        assertThrows(MigrationException.class, () ->
                new RenameToDataMigrator().migrate(db, new MigrationContext("videos", schema, "old_title", null)));
    }

    @Test
    public void targetNotAddedFails() {
        TableSchema schema = new TableSchema(Collections.<ColumnInfo>emptyList(),
                Collections.singletonList(new ColumnInfo("title", false)));
        assertThrows(MigrationException.class, () ->
                new RenameToDataMigrator().migrate(db, new MigrationContext("videos", schema, "old_title", "title")));
    }

    @Test
    public void addedTargetOutsideSchemaCopiesNothing() {
        TableSchema schema = new TableSchema(Collections.<ColumnInfo>emptyList(),
                Collections.singletonList(new ColumnInfo("title", true)));
        new RenameToDataMigrator().migrate(db, new MigrationContext("videos", schema, "old_title", "title"));
        try (Cursor c = db.rawQuery("SELECT title FROM videos", null)) {
            c.moveToFirst();
            assertEquals(null, c.getString(0));
        }
    }
}
