package app.video;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class PrefsDatabase extends SqliteDatabaseHolder {
    public static volatile PrefsDatabase instance;

    public PrefsDatabase(Context context, DatabaseConfig databaseConfig, DatabaseMigration databaseMigration) {
        super(context, databaseConfig, ImmutableList.of(databaseMigration), "prefs_db");
    }
}
