package app.video;

/** One contact's score in a ranking, with the request that stored it and its place in that answer. */
public final class RankedContact {
    public final String userFbid;
    public final float score;
    public final RankingRequest rankingRequest;
    public final ContactType contactType;
    public final String requestId;
    public final int rankingIndex;

    public RankedContact(String userFbid, float score, RankingRequest rankingRequest, ContactType contactType, String requestId, int rankingIndex) {
        this.userFbid = userFbid;
        this.score = score;
        this.rankingRequest = rankingRequest;
        this.contactType = contactType;
        this.requestId = requestId;
        this.rankingIndex = rankingIndex;
    }
}
