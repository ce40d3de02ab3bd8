package app.video;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

/**
 * A row of the share sheet's lists: a thread (type 0), a person (type 1) or a section header
 * (type 2).
 */
public final class ShareListItem {
    public final Integer type;
    public final String title;
    public final ThreadSummary thread;
    public final User user;

    private ShareListItem(Integer type, String title, ThreadSummary thread, User user) {
        this.type = type;
        this.title = title;
        this.thread = thread;
        this.user = user;
    }

    public ShareListItem(ThreadSummary thread) {
        this(0, null, thread, null);
    }

    public ShareListItem(User user) {
        this(1, null, null, user);
    }

    public ShareListItem(String title) {
        this(2, title, null, null);
    }
}
