/*
 * Plugs the contact ranking schema into a managed database named contact_ranking_db, and answers a
 * user-data clear by clearing that whole database.
 */
package app.video;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class ContactRankingDatabase extends ManagedDatabase implements ClearableUserData {
    /**
     * ContactRankingStoreHelper fills this lazily under a class lock; volatile lets its unlocked
     * null check see a fully built instance.
     */
    public static volatile ContactRankingDatabase instance;

    public ContactRankingDatabase(Context context, DatabaseConfig databaseConfig, DatabaseHandlerFactory databaseHandlerFactory, ContactRankingSchema contactRankingSchema) {
        super(context, databaseConfig, databaseHandlerFactory, ImmutableList.of(contactRankingSchema), "contact_ranking_db");
    }

    @Override
    public final void clearUserData() {
        clear();
    }
}
