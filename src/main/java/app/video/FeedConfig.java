package app.video;

import com.facebook.litho.ComponentContext;

/** Where the on-feed messaging views send a message the user picked or wrote. */
public interface FeedConfig {
    void onSend(ComponentContext c, String text, String adLocation, String threadId);
}
