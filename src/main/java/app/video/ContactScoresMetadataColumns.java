/*
 * Columns of contact_scores_metadata, which holds one request id for each score type.
 */
package app.video;

public final class ContactScoresMetadataColumns {
    public static final ColumnDefinition SCORE_TYPE = new ColumnDefinition("score_type", "INTEGER");
    public static final ColumnDefinition REQUEST_ID = new ColumnDefinition("request_id", "TEXT");
}
