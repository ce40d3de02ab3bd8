package app.video;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Sends the messages written on a feed story (service 25218). A send waits, off the main thread,
 * until the messaging session's latch is open, then posts the text to the server; the callback
 * hears the result on the main thread.
 */
public class MessageSender {
    private final GraphQlExecutor graphQlExecutor;
    private final Executor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MessageSender(InjectorLike injector) {
        this.graphQlExecutor = GraphQlExecutor.getInstance(injector);
        this.executor = (Executor) ServiceLocator.get(34267, injector);
    }

    public void send(String text, String threadId, String storyId, InlineReplyListener callback, CountDownLatch latch) {
        executor.execute(() -> {
            try {
                latch.await();
                GraphQlCallInput input = new GraphQlCallInput().putString("text", text).putString("thread_id", threadId).putString("story_id", storyId);
                SendMessageMutation mutation = new SendMessageMutation();
                mutation.addParam("input", input);
                graphQlExecutor.execute(GraphQLRequestBuilder.build(mutation)).get();
                mainHandler.post(() -> callback.onSuccess(threadId));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFailure(e));
            }
        });
    }
}
