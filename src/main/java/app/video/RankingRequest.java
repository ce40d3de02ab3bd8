package app.video;

/** Which contact ranking is asked for; dbValue is its score_type in the ranking store. */
public final class RankingRequest {
    public final int dbValue;

    public RankingRequest(int dbValue) {
        this.dbValue = dbValue;
    }
}
