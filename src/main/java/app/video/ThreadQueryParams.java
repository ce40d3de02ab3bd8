package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The query of a message list section: the messages of one thread, by the thread's id.
 */
public final class ThreadQueryParams extends QueryParams {
    public ThreadQueryParams(String threadId) {
        super(new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0, false, true, 0,
                "ThreadMessagesQuery", null, 0));
        this.query.setParam("thread_id", threadId);
    }
}
