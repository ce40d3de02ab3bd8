/*
 * Adapts FeedConfig to its fragment: every send is passed on unchanged, with the component
 * context, to the fragment's static sendMessage.
 */
package app.video;

import com.facebook.litho.ComponentContext;

/** Sends what the user picked or wrote through its FeedMessagingFragment. */
public final class FeedMessageConfig implements FeedConfig {
    public final FeedMessagingFragment fragment;

    public FeedMessageConfig(FeedMessagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(ComponentContext c, String text, String adLocation, String threadId) {
        // The call is static, so the fragment goes first.
        FeedMessagingFragment.sendMessage(fragment, c, text, adLocation, threadId);
    }
}
