/*
 * Declares schema contacts_ranking_store at version 6, holding the scores table and its metadata
 * table.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class ContactRankingSchema extends SqlDatabaseSchema {
    public static volatile ContactRankingSchema instance;

    public ContactRankingSchema() {
        super("contacts_ranking_store", 6, ImmutableList.of(new ContactScoresTable(), new ContactScoresMetadataTable()));
    }
}
