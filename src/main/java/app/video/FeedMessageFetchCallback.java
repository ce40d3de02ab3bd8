/*
 * Receives the outcome of one sent message and writes it back into the owning
 * FeedMessagingFragment. On success it records the story as seen, posts a ThreadsRefreshEvent and
 * marks the item SENT. On failure it marks the item FAILED, and cancel changes nothing, so the
 * item keeps the status sendMessage gave it. Both status updates rebuild feedItems and re-render
 * while holding the fragment's lock.
 */
package app.video;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;

/**
 * Updates the feed items of a {@link FeedMessagingFragment} once a sent message succeeds or fails.
 */
public final class FeedMessageFetchCallback implements InlineReplyListener {
  public final FeedMessagingFragment fragment;
  public final String location;
  /**
   * Id of the MessageItem that sendMessage appended; it is passed to buildItems with the new
   * status to identify that entry.
   */
  public final long itemId;
  public final String source;

  public FeedMessageFetchCallback(FeedMessagingFragment owner, long id, String src, String ref) {
    fragment = owner;
    itemId = id;
    source = src;
    location = ref;
  }

  @Override
  public final void onSuccess(String result) {
    // Mark the story as seen
    FeedMessagingFragment owner = fragment;
    OnFeedMessagingStoryInfo info = owner.storyInfo;
    // A non-null pageId goes through markSeen. Otherwise the targetUrl is added straight to
    // seenKeys, which is created on first use. If both are null, nothing is marked.
    String seenKey = info.pageId;
    if (seenKey != null) {
      owner.seenCache.markSeen(seenKey);
    } else {
      seenKey = info.targetUrl;
      if (seenKey != null) {
        OnFeedMessagingGate cache = owner.seenCache;
        if (cache.seenKeys == null) {
          cache.seenKeys = new HashSet();
        }
        cache.seenKeys.add(seenKey);
      }
    }

    ScopedProvider service = fragment.serviceHolder;
    EventSubscriptionManager bus = (EventSubscriptionManager) ServiceLocator.getInstance(0, 10748, service);
    new ArrayNode(JsonNodeFactory.instance);
    bus.post(new ThreadsRefreshEvent());

    // Update the item's status and re-render the feed
    synchronized (fragment) {
      FeedMessagingFragment local = fragment;
      ImmutableList feedItems = ((OnFeedMessagingHelper2)
          ServiceLocator.getInstance(2, 33268, local.serviceHolder))
          .buildItems(local.feedItems, itemId, ComponentType.SENT, source, location);

      // Refresh view
      fragment.feedItems = feedItems;
      FeedMessagingFragment.renderFeed(fragment);
    }
  }

  @Override
  public final void onFailure(Throwable error) {
    synchronized (fragment) {
      FeedMessagingFragment local = fragment;
      ImmutableList feedItems = ((OnFeedMessagingHelper2)
          ServiceLocator.getInstance(2, 33268, local.serviceHolder))
          .buildItems(local.feedItems, itemId, ComponentType.FAILED, source, location);

      // Refresh view
      fragment.feedItems = feedItems;
      FeedMessagingFragment.renderFeed(fragment);
    }
  }

  @Override
  public final void onCancel() {
  }
}
