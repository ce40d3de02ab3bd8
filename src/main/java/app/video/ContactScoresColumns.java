/*
 * Names and SQLite types of the contact_scores columns. The table definition, its index and the
 * read projections all refer to these shared objects. Readers locate each column in a cursor by
 * its name, and score_type with user_fbid form the table's key.
 */
package app.video;

public final class ContactScoresColumns {
    public static final ColumnDefinition USER_FBID = new ColumnDefinition("user_fbid", "TEXT");
    public static final ColumnDefinition SCORE_TYPE = new ColumnDefinition("score_type", "INTEGER");
    public static final ColumnDefinition ENTITY_TYPE = new ColumnDefinition("entity_type", "INTEGER");
    public static final ColumnDefinition REQUEST_ID = new ColumnDefinition("request_id", "TEXT");
    public static final ColumnDefinition REQUEST_TIME = new ColumnDefinition("request_time", "INTEGER");
    public static final ColumnDefinition SCORE = new ColumnDefinition("score", "REAL");
    public static final ColumnDefinition RANKING_INDEX = new ColumnDefinition("ranking_index", "INTEGER");
}
