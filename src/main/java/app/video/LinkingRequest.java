package app.video;

import android.content.Context;

/**
 * One request to link the reader's account with a publisher: where it came from, the page to open
 * and how (type).
 */
public final class LinkingRequest {
    public final Context context;
    public final String publisherId;
    public final String accountLinkingToken;
    public String url;
    public String entrypoint;
    public Integer type;

    public LinkingRequest(Context context, String publisherId, String accountLinkingToken) {
        this.context = context;
        this.publisherId = publisherId;
        this.accountLinkingToken = accountLinkingToken;
    }
}
