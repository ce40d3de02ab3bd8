/*
 * Defines contact_scores, which holds one score row per score type and user id, plus an index that
 * the ranked reads use. A new install creates the table and index together. An upgrade replays
 * each version's change in order until it reaches the target version.
 */
package app.video;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class ContactScoresTable extends SqlTable {
    private static final ImmutableList<ColumnDefinition> COLUMNS = ImmutableList.of(ContactScoresColumns.SCORE_TYPE, ContactScoresColumns.SCORE, ContactScoresColumns.USER_FBID, ContactScoresColumns.ENTITY_TYPE, ContactScoresColumns.REQUEST_ID, ContactScoresColumns.REQUEST_TIME, ContactScoresColumns.RANKING_INDEX);
    /**
     * score_index leads with score_type, the filter every read uses, followed by entity_type,
     * score and user_fbid.
     */
    private static final ImmutableList<ColumnDefinition> INDEX_COLUMNS = ImmutableList.of(ContactScoresColumns.SCORE_TYPE, ContactScoresColumns.ENTITY_TYPE, ContactScoresColumns.SCORE, ContactScoresColumns.USER_FBID);
    public static final String[] FBID_PROJECTION = new String[]{ContactScoresColumns.USER_FBID.name};
    public static final String[] RANKED_CONTACT_PROJECTION = new String[]{ContactScoresColumns.USER_FBID.name, ContactScoresColumns.SCORE.name, ContactScoresColumns.RANKING_INDEX.name, ContactScoresColumns.REQUEST_ID.name, ContactScoresColumns.ENTITY_TYPE.name};
    /**
     * A user has at most one row per score type; a second insert for the same pair breaks this
     * key.
     */
    private static final TableConstraint PRIMARY_KEY = new PrimaryKeyConstraint(ImmutableList.of(ContactScoresColumns.SCORE_TYPE, ContactScoresColumns.USER_FBID));
    public static final String CREATE_SCORE_INDEX_SQL = SqlTable.buildCreateIndexSql("contact_scores", "score_index", INDEX_COLUMNS);

    public ContactScoresTable() {
        super("contact_scores", COLUMNS, PRIMARY_KEY);
    }

    /**
     * A fresh table needs the index created here, because the case 4 upgrade step never runs for
     * it.
     */
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        super.onCreate(sQLiteDatabase);
        sQLiteDatabase.execSQL(CREATE_SCORE_INDEX_SQL);
    }

    /**
     * Steps one version at a time, running the change that each starting version needs. A start
     * below 2 hands the whole range to the base upgrade and jumps straight to the target. For
     * example, 3 to 6 adds request_id and request_time, then the index, then ranking_index, and
     * stops when the version reaches 6.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        while (i < i2) {
            if (i < 2) {
                super.onUpgrade(sQLiteDatabase, i, i2);
                i = i2;
                continue;
            }
            switch (i) {
                case 2:
                    sQLiteDatabase.execSQL("ALTER TABLE contact_scores ADD entity_type INTEGER");
                    break;
                case 3:
                    sQLiteDatabase.execSQL("ALTER TABLE contact_scores ADD request_id TEXT");
                    sQLiteDatabase.execSQL("ALTER TABLE contact_scores ADD request_time LONG");
                    break;
                case 4:
                    sQLiteDatabase.execSQL(CREATE_SCORE_INDEX_SQL);
                    break;
                case 5:
                    // Existing rows receive -1 as their ranking index.
                    sQLiteDatabase.execSQL("ALTER TABLE contact_scores ADD ranking_index INTEGER DEFAULT -1");
                    break;
                default:
                    break;
            }
            i++;
        }
    }
}
