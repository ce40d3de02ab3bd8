/*
 * Singleton database named prefs_db; its base class gets the context, the config, null, and a
 * one-element migration list.
 */
package app.video;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class PrefsDatabase extends ManagedDatabase {
    public static volatile PrefsDatabase instance;

    public PrefsDatabase(Context context, DatabaseConfig databaseConfig, SqlDatabaseSchema databaseMigration) {
        super(context, databaseConfig, null, ImmutableList.of(databaseMigration), "prefs_db");
    }
}
