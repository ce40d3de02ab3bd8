package app.video;

import com.google.common.collect.ImmutableList;

/** The ranked contacts read from the store and the request id they were stored under. */
public final class RankedContactsSnapshot {
    public final String requestId;
    public final ImmutableList<RankedContact> contacts;

    public RankedContactsSnapshot(String requestId, ImmutableList<RankedContact> contacts) {
        this.requestId = requestId;
        this.contacts = contacts;
    }
}
