/*
 * Applies the outcome of a reply sent from a WatchAndMessageFragment. Success marks the story's
 * page as seen, posts a ThreadsRefreshEvent and rebuilds the item as SENT. Failure rebuilds it as
 * FAILED, and cancel does nothing. Each rebuild replaces owner.messages and refreshes the
 * component tree while synchronized on the owner.
 */
package app.video;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

/**
 * Updates the fragment's message list once a sent reply succeeds or fails.
 */
public final class ThreadsFetchCallback implements InlineReplyListener {
  public final WatchAndMessageFragment owner;
  public final long itemId;
  public final String location;
  public final String source;

  public ThreadsFetchCallback(WatchAndMessageFragment fragment, long id, String src, String ref) {
    owner = fragment;
    itemId = id;
    source = src;
    location = ref;
  }

  public final void onSuccess(String response) {
    WatchAndMessageFragment fragment = owner;

    // Mark the story as seen
    fragment.storyFeedWrapper.markSeen(fragment.storyInfo.pageId);

    EventSubscriptionManager manager = (EventSubscriptionManager)
        ServiceLocator.getInstance(0, 10748, owner.injector);
    new ArrayNode(JsonNodeFactory.instance);
    manager.post(new ThreadsRefreshEvent());

    // Holding the owner's lock keeps the read of messages and the write of the rebuilt list
    // together.
    synchronized (owner) {
      WatchAndMessageFragment element = owner;
      ImmutableList updatedMessages = ((OnFeedMessagingHelper2)
          ServiceLocator.getInstance(2, 33268, element.injector))
          .buildItems(element.messages, itemId, ComponentType.SENT, source, location);

      owner.messages = updatedMessages;
      // Refresh view
      WatchAndMessageFragment.refreshComponentTree(owner);
    }
  }

  public final void onFailure(Throwable error) {
    synchronized (owner) {
      WatchAndMessageFragment fragment = owner;
      ImmutableList updatedMessages = ((OnFeedMessagingHelper2)
          ServiceLocator.getInstance(2, 33268, fragment.injector))
          .buildItems(fragment.messages, itemId, ComponentType.FAILED, source, location);

      owner.messages = updatedMessages;
      // Refresh view
      WatchAndMessageFragment.refreshComponentTree(owner);
    }
  }

  public final void onCancel() {
  }
}
