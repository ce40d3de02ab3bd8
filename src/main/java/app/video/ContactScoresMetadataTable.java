/*
 * Defines contact_scores_metadata, keyed by score_type so that each ranking type keeps at most one
 * request id.
 */
package app.video;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class ContactScoresMetadataTable extends SqlTable {
    private static final ImmutableList<ColumnDefinition> COLUMNS = ImmutableList.of(ContactScoresMetadataColumns.SCORE_TYPE, ContactScoresMetadataColumns.REQUEST_ID);
    public static final String[] REQUEST_ID_PROJECTION = new String[]{ContactScoresMetadataColumns.REQUEST_ID.name};
    private static final TableConstraint PRIMARY_KEY = new PrimaryKeyConstraint(ImmutableList.of(ContactScoresMetadataColumns.SCORE_TYPE));

    public ContactScoresMetadataTable() {
        super("contact_scores_metadata", COLUMNS, PRIMARY_KEY);
    }

    /**
     * Only upgrades that start below version 2 go to the base upgrade. From version 2 on the table
     * needs no change, so for example 3 to 6 does nothing here.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        if (i < 2) {
            super.onUpgrade(sQLiteDatabase, i, i2);
        }
    }
}
