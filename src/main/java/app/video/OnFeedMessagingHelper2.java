package app.video;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Builds the on-feed messaging lists (service 33268): the messages of a story's messages model
 * (list field 192, each message's text in field 553) and the suggested replies (texts of list
 * field 183, the list the bottom sheet falls back to on a nested model).
 */
public final class OnFeedMessagingHelper2 {
    /** Set once the thread's mark-read mutation has succeeded (MarkReadCallback). */
    public boolean marked;

    public ImmutableList createItems(GQLTypeModelWTreeShape1S0000000 wrapper, OnFeedMessagingStoryInfo storyInfo) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (wrapper != null) {
            Iterator it = wrapper.getModelList(192).iterator();
            while (it.hasNext()) {
                MessageItem item = createMessageItem(this, (GQLTypeModelWTreeShape1S0000000) it.next(), storyInfo);
                if (item != null) {
                    builder.add(item);
                }
            }
        }
        return builder.build();
    }

    /** A message already sent, or null when it has no text. Its time is not in the model (0). */
    public static MessageItem createMessageItem(OnFeedMessagingHelper2 helper, GQLTypeModelWTreeShape1S0000000 model, OnFeedMessagingStoryInfo storyInfo) {
        String text = model.getString(553);
        return text == null ? null : new MessageItem(text, 0, ComponentType.SENT);
    }

    /** The items again, the one with the id now in the given status. */
    public ImmutableList buildItems(ImmutableList items, long id, Integer status, String threadId, String adLocation) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object o : items) {
            MessageItem item = (MessageItem) o;
            builder.add(item.getId() == id ? new MessageItem(item.text, item.time, status) : item);
        }
        return builder.build();
    }

    public static ListHolder toListHolder(GQLTypeModelWTreeShape1S0000000 wrapper) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (wrapper != null) {
            for (Object model : wrapper.getModelList(183)) {
                String text = ((GQLTypeModelWTreeShape1S0000000) model).getString(553);
                if (text != null) {
                    builder.add(text);
                }
            }
        }
        return new ListHolder(builder.build());
    }

    /** The list's title: the page's name. */
    public static String getTitle(ComponentContext c, String pageName) {
        return pageName;
    }

    /** Scrolls the message list to its newest message. */
    public static void drain(ImpressionTracker tracker) {
        tracker.scrollToEnd();
    }
}
