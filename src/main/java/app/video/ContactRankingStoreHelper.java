/*
 * Reads stored contact ranking scores from the shared ranking database. The constructor lazily
 * builds the schema and database singletons, schema first, using unlocked null checks, class locks
 * and injection guards. It then keeps the database, a thread checker and an error reporter. The
 * read paths first look up the request id for a score type in the metadata table, then query the
 * scores table for that type and map each row. Any exception during a read is soft-reported, and
 * the caller gets whatever rows were collected before it.
 */
package app.video;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class ContactRankingStoreHelper {
    public final BackgroundThreadPoster backgroundThreadPoster;
    public final ContactRankingDatabase database;
    public final ErrorReporter3 errorReporter;

    public ContactRankingStoreHelper(InjectorContext injectorContext) {
        new ScopedProvider(2, injectorContext);
        BackgroundThreadPoster mainThreadExecutor = MainThreadExecutor.getInstance(injectorContext);
        ErrorReporter3 errorReporter = ErrorReporterProvider.getInstance(injectorContext);
        // The unlocked check skips locking once the database exists; a null guard from acquire
        // skips construction, and the instance is read as it stands below.
        if (ContactRankingDatabase.instance == null) {
            synchronized (ContactRankingDatabase.class) {
                InjectionGuard acquire = InjectionGuard.acquire(ContactRankingDatabase.instance, injectorContext);
                if (acquire != null) {
                    try {
                        // The database's dependencies come from the application-level injector,
                        // not from the caller's context.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        Context context = ContextProvider.getContext(applicationInjector);
                        DatabaseConfig databaseConfig = DatabaseConfigProvider.get(applicationInjector);
                        DatabaseHandlerFactory databaseHandlerFactory = DatabaseHandlerFactoryProvider.get(applicationInjector);
                        // Lazily create the schema singleton before the database that depends on it
                        if (ContactRankingSchema.instance == null) {
                            synchronized (ContactRankingSchema.class) {
                                InjectionGuard schemaGuard = InjectionGuard.acquire(ContactRankingSchema.instance, applicationInjector);
                                if (schemaGuard != null) {
                                    try {
                                        applicationInjector.getApplicationInjector();
                                        ContactRankingSchema.instance = new ContactRankingSchema();
                                    } finally {
                                        schemaGuard.release();
                                    }
                                }
                            }
                        }
                        // The schema must exist here because the database is built with it as its
                        // single schema.
                        ContactRankingSchema contactRankingSchema = ContactRankingSchema.instance;
                        ContactRankingDatabase.instance = new ContactRankingDatabase(context, databaseConfig, databaseHandlerFactory, contactRankingSchema);
                    } finally {
                        // Released in finally so the guard is freed even when a constructor
                        // throws.
                        acquire.release();
                    }
                }
            }
        }
        // Read after the locked block so a database built by another thread is picked up too.
        ContactRankingDatabase contactRankingDatabase = ContactRankingDatabase.instance;
        // getRankedFbids uses this to assert that it runs off the UI thread.
        this.backgroundThreadPoster = mainThreadExecutor;
        this.database = contactRankingDatabase;
        this.errorReporter = errorReporter;
        RankingStoreRegistry.getInstance(injectorContext);
    }

    public static final ContactRankingStoreHelper create(InjectorContext injectorContext) {
        return new ContactRankingStoreHelper(injectorContext);
    }

    /**
     * Returns the request_id from the metadata row for the request's score type, or null when no
     * such row exists. score_type is the metadata primary key, so the limit of "1" matches the
     * single possible row. The cursor is closed in finally on both paths.
     */
    private static String readRequestId(RankingRequest rankingRequest, SQLiteDatabase sQLiteDatabase) {
        SqlSelection selection = SqlClauses.equalTo(ContactScoresMetadataColumns.SCORE_TYPE.name, String.valueOf(rankingRequest.dbValue));
        Cursor query = sQLiteDatabase.query(true, "contact_scores_metadata", ContactScoresMetadataTable.REQUEST_ID_PROJECTION, selection.getSelection(), selection.getSelectionArgs(), null, null, null, "1");
        try {
            if (query.moveToFirst()) {
                return query.getString(ContactScoresMetadataColumns.REQUEST_ID.getColumnIndex(query));
            }
            return null;
        } finally {
            query.close();
        }
    }

    /**
     * Builds a distinct query on contact_scores for one score type, ordered descending on score.
     * Given a list, it adds a user_fbid IN filter and limits to the list size: three ids give
     * LIMIT 3, and an empty list gives LIMIT 0 and so no rows. With a null list every row of that
     * type comes back unlimited. The caller owns and must close the returned cursor.
     */
    public static Cursor queryScores(SQLiteDatabase sQLiteDatabase, ImmutableList<String> immutableList, String[] strArr, RankingRequest rankingRequest) {
        SqlSelection selection = SqlClauses.equalTo(ContactScoresColumns.SCORE_TYPE.name, String.valueOf(rankingRequest.dbValue));
        if (immutableList != null) {
            selection = SqlClauses.and(SqlClauses.in(ContactScoresColumns.USER_FBID.name, immutableList), selection);
        }
        String orderBy = ContactScoresColumns.SCORE + " DESC";
        String limit = immutableList == null ? null : String.valueOf(immutableList.size());
        return sQLiteDatabase.query(true, "contact_scores", strArr, selection.getSelection(), selection.getSelectionArgs(), null, null, orderBy, limit);
    }

    /**
     * Maps the cursor's current row to a RankedContact. Columns are found by name, so the cursor
     * must include all five read here, as RANKED_CONTACT_PROJECTION does. The stored entity_type
     * is matched by a linear scan of ContactType.ALL: 4 gives PAGE, while an unmatched value such
     * as 9 stays UNKNOWN.
     */
    public static RankedContact readRankedContact(Cursor cursor, RankingRequest rankingRequest) {
        String userFbid = cursor.getString(ContactScoresColumns.USER_FBID.getColumnIndex(cursor));
        float f = cursor.getFloat(ContactScoresColumns.SCORE.getColumnIndex(cursor));
        ContactType contactType = ContactType.UNKNOWN;
        int i = cursor.getInt(ContactScoresColumns.ENTITY_TYPE.getColumnIndex(cursor));
        for (ContactType contactType2 : ContactType.ALL) {
            if (contactType2.dbValue == i) {
                contactType = contactType2;
                break;
            }
        }
        // Rows that were already present when ranking_index was added read -1, the default the
        // version 5 upgrade gives that column.
        return new RankedContact(userFbid, f, rankingRequest, contactType, cursor.getString(ContactScoresColumns.REQUEST_ID.getColumnIndex(cursor)), cursor.getInt(ContactScoresColumns.RANKING_INDEX.getColumnIndex(cursor)));
    }

    /**
     * Reads the request id, then the ranked rows for the given ids, or for all ids when the list
     * is null, best score first. Unlike getRankedFbids it does not assert the calling thread. On
     * any exception the error is soft-reported and a snapshot is still returned, holding the
     * request id if it was read and the contacts mapped so far.
     */
    public static RankedContactsSnapshot getRankedContacts(ContactRankingStoreHelper contactRankingStoreHelper, ImmutableList immutableList, RankingRequest rankingRequest) {
        ImmutableList.Builder builder = ImmutableList.builder();
        String str = null;
        try {
            SQLiteDatabase database = contactRankingStoreHelper.database.getDatabase();
            str = readRequestId(rankingRequest, database);
            // try-with-resources closes the cursor even when mapping a row throws.
            try (Cursor cursor = queryScores(database, immutableList, ContactScoresTable.RANKED_CONTACT_PROJECTION, rankingRequest)) {
                // moveToFirst is false for an empty result, which leaves the list empty.
                if (cursor.moveToFirst()) {
                    do {
                        builder.add(readRankedContact(cursor, rankingRequest));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            contactRankingStoreHelper.errorReporter.softReport("MessagingContactsRankingStoreHelper_exception_getting_ranked_fbids", e);
        }
        return new RankedContactsSnapshot(str, builder.build());
    }

    /**
     * Returns every user_fbid stored for the score type, highest score first. It throws through
     * the assertion when called on the main thread. A failed read is soft-reported under the same
     * key as getRankedContacts and yields the ids gathered before the failure.
     */
    public final RankedFbidsResult getRankedFbids(RankingRequest rankingRequest) {
        this.backgroundThreadPoster.assertNotOnUiThread("MessagingContactsRankingStoreHelper must not be called on the main thread");
        ImmutableList.Builder builder = ImmutableList.builder();
        try {
            SQLiteDatabase database = this.database.getDatabase();
            readRequestId(rankingRequest, database);
            // A null id list means no IN filter and no limit, so all rows of the type are
            // returned.
            try (Cursor cursor = queryScores(database, null, ContactScoresTable.FBID_PROJECTION, rankingRequest)) {
                if (cursor.moveToFirst()) {
                    do {
                        builder.add(cursor.getString(ContactScoresColumns.USER_FBID.getColumnIndex(cursor)));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            this.errorReporter.softReport("MessagingContactsRankingStoreHelper_exception_getting_ranked_fbids", e);
        }
        return new RankedFbidsResult(builder.build());
    }
}
