/*
 * Reacts to the success or failure reported through InlineReplyListener by updating the
 * controller's message list and its component tree. On success it sends the mark-read mutation if
 * the helper is not yet marked, posts an event, and rebuilds the items in the READ state. The
 * first time the wrapper is not marked loaded, it also appends messages built from the feed
 * wrapper. On failure it rebuilds the items in the FAILED state. Each write to the controller's
 * messages happens while the controller's lock is held.
 */
package app.video;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class MarkThreadAsReadCallback implements InlineReplyListener {
    public final OnFeedMessagingController controller;
    public final String threadKey;
    public final long syncCursor;
    public final String pageCursor;
    public final String sourceTag;
    public final HostContext dataSource;

    public MarkThreadAsReadCallback(OnFeedMessagingController controller, String threadKey, long syncCursor, String pageCursor, String sourceTag, HostContext dataSource) {
        this.controller = controller;
        this.threadKey = threadKey;
        this.syncCursor = syncCursor;
        this.pageCursor = pageCursor;
        this.sourceTag = sourceTag;
        this.dataSource = dataSource;
    }

    public final void onSuccess(String result) {
        OnFeedMessagingHelper2 helper = (OnFeedMessagingHelper2) ServiceLocator.get(2, 33268, this.controller.injector);
        String threadKey = this.threadKey;
        // The mutation goes out only while marked is false, and MarkReadCallback sets marked only
        // on success.
        if (!helper.marked) {
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(112);
            input.putString(threadKey, 153);
            CtmAdMarkThreadAsReadMutation ctmAdMarkThreadAsReadMutation = new CtmAdMarkThreadAsReadMutation();
            ctmAdMarkThreadAsReadMutation.putValue("input", input);
            MutationRequest request = GraphQLRequestBuilder.build(ctmAdMarkThreadAsReadMutation);
            Futures.addCallback(((GraphQlExecutor) ServiceLocator.get(1, 33775, helper.injector)).execute(request), new MarkReadCallback(helper), (ScheduledExecutorService) ServiceLocator.get(3, 34269, helper.injector));
        }
        OnFeedMessagingController owner = this.controller;
        owner.wrapper.setPageId(owner.storyInfo.pageId);
        EventSubscriptionManager eventBus = (EventSubscriptionManager) ServiceLocator.get(0, 10748, this.controller.injector);
        new ArrayNode(JsonNodeFactory.instance);
        eventBus.post(new OnFeedMessagingEvent());
        // Reading and replacing controller.messages under the lock keeps an onFailure rebuild from
        // slipping in between the read and the write.
        synchronized (this.controller) {
            OnFeedMessagingController current = this.controller;
            ImmutableList buildItems = ((OnFeedMessagingHelper2) ServiceLocator.get(2, 33268, current.injector)).buildItems(current.messages, this.syncCursor, AdBreakState.READ, this.pageCursor, this.sourceTag);
            // The tree gets the new list before it is stored in messages; both steps happen inside
            // the lock.
            OnFeedMessagingController.updateComponentTree(this.controller, this.dataSource, buildItems);
            this.controller.messages = buildItems;
        }
        OnFeedMessagingController loadedController = this.controller;
        // Feed wrapper items are added only while loaded is false. The flag is set at the end of
        // this block, so later successes skip it.
        if (!loadedController.wrapper.loaded) {
            OnFeedMessagingHelper2 itemHelper = (OnFeedMessagingHelper2) ServiceLocator.get(2, 33268, loadedController.injector);
            GQLTypeModelWTreeShape1S0000000 feedWrapper = loadedController.feedWrapper;
            OnFeedMessagingStoryInfo onFeedMessagingStoryInfo = loadedController.storyInfo;
            ImmutableList.Builder builder = ImmutableList.builder();
            // With no feed wrapper nothing is appended, but the tree is still refreshed and loaded
            // is still set.
            if (feedWrapper != null) {
                Iterator it = feedWrapper.getModelList(192).iterator();
                while (it.hasNext()) {
                    MessageItem item = OnFeedMessagingHelper2.createMessageItem(itemHelper, (GQLTypeModelWTreeShape1S0000000) it.next(), onFeedMessagingStoryInfo);
                    // Entries for which createMessageItem returns null are dropped.
                    if (item != null) {
                        builder.add(item);
                    }
                }
            }
            ImmutableCollection newItems = builder.build();
            synchronized (this.controller) {
                Iterator it = newItems.iterator();
                // Each item replaces messages with a new list holding the old items plus one. With
                // 3 existing and 2 new items, the loop builds a list of 4, then a list of 5.
                while (it.hasNext()) {
                    MessageItem messageItem = (MessageItem) it.next();
                    OnFeedMessagingController target = this.controller;
                    ImmutableList existing = target.messages;
                    ImmutableList.Builder appended = ImmutableList.builder();
                    appended.addAll(existing);
                    appended.add(messageItem);
                    target.messages = appended.build();
                }
            }
            OnFeedMessagingController updated = this.controller;
            // The tree is refreshed from the stored list after the lock is released.
            OnFeedMessagingController.updateComponentTree(updated, this.dataSource, updated.messages);
            this.controller.wrapper.loaded = true;
        }
    }

    public final void onFailure(Throwable th) {
        synchronized (this.controller) {
            OnFeedMessagingController current = this.controller;
            // Same rebuild as in onSuccess but in the FAILED state: no mutation, no event and no
            // feed wrapper items.
            ImmutableList buildItems = ((OnFeedMessagingHelper2) ServiceLocator.get(2, 33268, current.injector)).buildItems(current.messages, this.syncCursor, AdBreakState.FAILED, this.pageCursor, this.sourceTag);
            OnFeedMessagingController.updateComponentTree(this.controller, this.dataSource, buildItems);
            this.controller.messages = buildItems;
        }
    }

    public final void onDone() {
    }
}
