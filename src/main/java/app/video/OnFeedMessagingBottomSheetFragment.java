/*
 * Shows an on-feed messaging bottom sheet: layoutView renders the message lines as the dialog
 * content, and contentView holds a message list as its panel. A boolean argument makes onCreate
 * take one of two paths. One path puts a placeholder in layoutView and runs a page query whose
 * result goes to PageQueryCallback. The other path builds the messages at once, renders them
 * through updateComponentTree and fills the panel. addMessage appends a typed message, refreshes
 * both trees and sends it, all under the fragment's lock, and then readies the dialog.
 * onDestroyView nulls both views so that later updates skip rendering.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTreeBuilder;

public final class OnFeedMessagingBottomSheetFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.appdestinationad.onfeedmessaging.OnFeedMessagingBottomSheetFragment";

    /**
     * Read from the arguments in onCreate. True selects the placeholder and page-query path, false
     * the immediate message-list path.
     */
    private boolean hasLayoutListener;
    /**
     * Dialog content view that updateComponentTree renders the message lines into.
     */
    public LithoView layoutView;
    /**
     * Dialog panel view holding the message list. addMessage rebuilds its tree only while
     * pendingUpdate is true.
     */
    public LithoView contentView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new BottomSheetLayoutListener(this);
    public ScopedProvider injector;
    public OnFeedMessagingStoryInfo storyInfo;
    public GQLTypeModelWTreeShape1S0000000 feedWrapper;
    public ImmutableList messages;
    public OnFeedMessagingGate wrapper;
    public OnFeedMessagingDialog bottomSheetDialog;
    public final ImpressionTracker impressionTracker = new ImpressionTracker();
    /**
     * True when onCreate filled the panel with a non-empty list. It is passed as shouldRefresh to
     * the content tree and cleared by the first addMessage that runs while contentView exists.
     */
    public boolean pendingUpdate = false;
    // prevents logging the impression multiple times
    public boolean hasLogged = false;
    public final CountDownLatch loadLatch = new CountDownLatch(1);
    public final LoadListener loadListener = new BottomSheetLoadListener(this);

    /**
     * 根据消息动态更新LithoView
     */
    public static void updateComponentTree(OnFeedMessagingBottomSheetFragment fragment, ComponentContext componentContext, ImmutableList items) {
        // Same build-or-update step as elsewhere: under the fragment's lock, a tree without layout
        // diffing is created when layoutView has none, otherwise the props go to the existing tree
        // through A0T. Skipped once layoutView is null.
        synchronized (fragment) {
            if (fragment.layoutView != null) {
                final ComponentTreeProps props = new ComponentTreeProps();
                if (componentContext.component != null) {
                    Component layoutComponents = componentContext.component;
                    ((Component) props).scope = layoutComponents.parentScope;
                }
                props.items = items;
                props.fixedItems = true;
                // shouldRefresh mirrors pendingUpdate at call time. The call from addMessage
                // happens before that method clears the flag, so the first message still passes
                // true.
                props.shouldRefresh = fragment.pendingUpdate;
                props.callback = fragment.loadListener;
                props.impressionTracker = fragment.impressionTracker;
                props.messageProps = OnFeedMessagingHelper2.buildMessageProps(componentContext, fragment.storyInfo.appName);
                props.adId = fragment.storyInfo.adId;
                final ComponentTree componentTree = fragment.layoutView.A03;
                if (componentTree == null) {
                    final ComponentTreeBuilder componentTreeBuilder = ComponentTree.create(componentContext, props);
                    componentTreeBuilder.layoutDiffing = false;
                    fragment.layoutView.setComponentTree(componentTreeBuilder.build());
                } else {
                    componentTree.A0T(props);
                }
            }
        }
    }

    /**
     * Appends a typed message and sends it. Under the lock it builds a new list with the item at
     * the end, rebuilds the panel when needed, renders the new list, starts the session once and
     * sends the text. The field is replaced only at the end of the lock, and the tracker reset and
     * dialog state change run after the lock is released.
     */
    public static void addMessage(OnFeedMessagingBottomSheetFragment fragment, ComponentContext componentContext, String text, String adLocation, String threadId) {
        // The item is created before the lock is taken, so its timestamp is from the moment of the
        // call.
        final MessageItem commentItem = new MessageItem(text, Clock.now(), ComponentType.DEFAULT);
        synchronized (fragment) {
            final ImmutableList messages = fragment.messages;
            final ImmutableList.Builder allMessageLinesBuilder = ImmutableList.builder();
            allMessageLinesBuilder.addAll(messages);
            allMessageLinesBuilder.add(commentItem);
            final ImmutableList allMessageLines = allMessageLinesBuilder.build();
            // The panel is rebuilt with a null holder only on the first message after a non-empty
            // list was shown. After that, pendingUpdate is false and this block is skipped.
            if (fragment.pendingUpdate && fragment.contentView != null) {
                final MessageListProps props = new MessageListProps();
                if (componentContext.component != null) {
                    final Component component = componentContext.component;
                    ((Component) props).scope = component.parentScope;
                }
                props.holder = null;
                props.callback = fragment.loadListener;
                final ComponentTree componentTree = fragment.contentView.A03;
                if (componentTree == null) {
                    final ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, props);
                    treeBuilder.layoutDiffing = false;
                    fragment.contentView.setComponentTree(treeBuilder.build());
                } else {
                    componentTree.A0T(props);
                }
            }
            // Renders the combined list while fragment.messages still holds the old one; the field
            // catches up at the end of the lock.
            updateComponentTree(fragment, componentContext, allMessageLines);
            // pendingUpdate clears only while the panel view exists, so after onDestroyView it
            // stays set.
            if (fragment.contentView != null) {
                fragment.pendingUpdate = false;
            }
            // With the gate on and no session logged yet, the session starter runs once per
            // fragment. hasLogged keeps later messages from starting it again.
            if (((GatekeeperStore3) ServiceLocator.getService(2, 9875, ((OnFeedMessagingHelper2) ServiceLocator.getService(2, 33268, fragment.injector)).configStore)).isEnabled(282982510757863L, ConfigKeys.MESSAGE_FLAG) && !fragment.hasLogged) {
                ((MessagingSessionStarter) ServiceLocator.getService(9, 25253, fragment.injector)).start(fragment.storyInfo, fragment.loadLatch);
                fragment.hasLogged = true;
            }
            final String storyId = fragment.storyInfo.storyId;
            final long id = commentItem.getId();
            // The callback is built with the new item's id along with the story id, thread, ad
            // location and context.
            final MarkThreadAsReadCallback callback = new MarkThreadAsReadCallback(fragment, storyId, id, threadId, adLocation, componentContext);
            // The same gate check picks between sending with the shared latch and a plain send
            // without it.
            if (((GatekeeperStore3) ServiceLocator.getService(2, 9875, ((OnFeedMessagingHelper2) ServiceLocator.getService(2, 33268, fragment.injector)).configStore)).isEnabled(282982510757863L, ConfigKeys.MESSAGE_FLAG)) {
                ((MessageSender) ServiceLocator.getService(1, 25218, fragment.injector)).sendWithLatch(text, threadId, storyId, callback, fragment.loadLatch);
            } else {
                ((MessageSender) ServiceLocator.getService(1, 25218, fragment.injector)).send(text, threadId, storyId, callback);
            }
            // Because the field is replaced last, an exception thrown by the send call leaves the
            // old list in place.
            fragment.messages = allMessageLines;
        }
        // The tracker is reset after every message, outside the lock.
        OnFeedMessagingHelper2.resetTracker(fragment.impressionTracker);
        // Runs outside the lock, after the list and both trees have been updated.
        fragment.bottomSheetDialog.controller.setState(OnFeedMessagingDialog.STATE_READY);
        // The context's tree state is bound to the dialog only after the dialog controller is set
        // to the ready state.
        fragment.bottomSheetDialog.bindTree(componentContext.treeState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((EventSubscriptionManager) ServiceLocator.getService(0, 10748, this.injector)).post(new DismissEvent());
        if (this.layoutView != null) {
            this.layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
        // With both views null, updateComponentTree and the panel rebuild in addMessage become
        // no-ops.
        this.layoutView = null;
        this.contentView = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(10, serviceLocator);
        this.wrapper = OnFeedMessagingGate.get(serviceLocator);
        // The wrapper and storyInfo both come from the arguments. storyInfo is later dereferenced
        // on both paths without a null check.
        this.feedWrapper = (GQLTypeModelWTreeShape1S0000000) BundleUtil.getValue(this.getArguments(), "onFeedMessagesWrapper");
        this.storyInfo = (OnFeedMessagingStoryInfo) this.getArguments().getParcelable("onFeedMessagesStoryInfo");
        final Bundle mArguments = this.getArguments();
        boolean mHasLayoutListener;
        // A missing arguments bundle leaves hasLayoutListener false, which selects the
        // immediate-list path.
        if (mArguments != null) {
            final boolean argumentFlag = getArguments().getBoolean(StringConstants4.getString(754), false);
            mHasLayoutListener = argumentFlag;
        } else {
            mHasLayoutListener = false;
        }
        this.hasLayoutListener = mHasLayoutListener;
        final Context context = getContext();
        final ComponentContext componentContext = new ComponentContext(context);
        this.layoutView = new LithoView(context);
        this.contentView = new LithoView(context);
        this.bottomSheetDialog = new OnFeedMessagingDialog(getContext());
        if (this.hasLayoutListener) {
            LithoView internalLithoViewVal = this.layoutView;
            // Both views were created just above, so the placeholder goes into layoutView and
            // stays there until the page query answers.
            if (internalLithoViewVal != null && this.contentView != null) {
                final Component placeholder = new PlaceholderComponent();
                Component component = componentContext.component;
                if (component != null) {
                    placeholder.scope = component.parentScope;
                }
                internalLithoViewVal.A0d(placeholder);
                // The query gets page_id set to the story id, and hasPageId records whether that
                // id is non-null.
                final PageQueryBuilder pageQueryBuilder = new PageQueryBuilder();
                String storyId = this.storyInfo.storyId;
                pageQueryBuilder.builder.put("page_id", storyId);
                pageQueryBuilder.hasPageId = storyId != null;
                final GraphQLRequest graphQLRequest = GraphQLRequest.create(pageQueryBuilder.build().queryParams);
                // The query result goes to PageQueryCallback together with the ExecutorService
                // from the locator. On this path onCreate leaves messages unset and adds no layout
                // listener.
                Futures.addCallback(((GraphQlExecutor) ServiceLocator.getService(6, 33775, this.injector)).execute(graphQLRequest), new PageQueryCallback(this, componentContext), (ExecutorService) ServiceLocator.getService(7, 34310, this.injector));
            }
        } else {
            // Builds the lines from the wrapper and story info, renders them into layoutView, then
            // starts listening for layouts on it.
            this.messages = ((OnFeedMessagingHelper2) ServiceLocator.getService(2, 33268, this.injector)).buildMessages(this.feedWrapper, this.storyInfo);
            updateComponentTree(this, componentContext, this.messages);
            this.layoutView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            final LithoView contentViewVal = this.contentView;
            final MessageListProps listProps = new MessageListProps();
            if (componentContext.component != null) {
                final Component component2 = componentContext.component;
                ((Component) listProps).scope = component2.parentScope;
            }
            // The panel's holder comes from the wrapper. When that holder is empty and the silent
            // gate check passes, a fallback holder is built from texts nested under the wrapper.
            ListHolder toListHolderVal = OnFeedMessagingHelper2.toListHolder(this.feedWrapper);
            if (toListHolderVal.items.isEmpty() && ((GatekeeperStore3) ServiceLocator.getService(2, 9875, ((OnFeedMessagingHelper2) ServiceLocator.getService(2, 33268, this.injector)).configStore)).isEnabledSilently(282029027492810L)) {
                final GQLTypeModelWTreeShape1S0000000 wrapperModel = this.feedWrapper;
                final ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
                // With a null wrapper, an empty list or any missing level below, the builder stays
                // empty and the fallback holder has no items.
                if (wrapperModel != null) {
                    final ImmutableList models = wrapperModel.getModelList(220);
                    if (!models.isEmpty()) {
                        // only the last entry's nested items are collected
                        final GQLTypeModelWTreeShape1S0000000 lastModel = ((GQLTypeModelWTreeShape1S0000000) models.get(models.size() - 1)).getModel(160);
                        if (lastModel != null) {
                            final ImmutableList nestedModels = lastModel.getModelList(183);
                            if (nestedModels != null && !nestedModels.isEmpty()) {
                                final Iterator iterator = nestedModels.iterator();
                                while (iterator.hasNext()) {
                                    // Entries with a null string are skipped, so the holder can
                                    // have fewer items than nestedModels. For example, three
                                    // nested models with one null text give a holder of two.
                                    final String text = ((GQLTypeModelWTreeShape1S0000000) iterator.next()).getString(553);
                                    if (text != null) {
                                        immutableListBuilder.add(text);
                                    }
                                }
                            }
                        }
                    }
                }
                final ImmutableList collectedTexts = immutableListBuilder.build();
                toListHolderVal = new ListHolder(collectedTexts);
            }
            // pendingUpdate is true only when the final holder, fallback included, has items.
            // addMessage uses it to rebuild the panel on the first send.
            this.pendingUpdate = !toListHolderVal.items.isEmpty();
            listProps.holder = toListHolderVal;
            listProps.callback = this.loadListener;
            contentViewVal.A0c(listProps);
        }

        ((EventSubscriptionManager) ServiceLocator.getService(0, 10748, this.injector)).post(new FeedbackRefreshEvent());
        // The content view fills its parent in both directions.
        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.layoutView.setLayoutParams(layoutParams);
        this.bottomSheetDialog = new OnFeedMessagingDialog(this.getContext());
        this.bottomSheetDialog.setContentView(this.layoutView);
        this.bottomSheetDialog.setPanelView(this.contentView);
        this.bottomSheetDialog.setOnDismissListener(new OnFeedMessagingDismissListener(this));
        this.bottomSheetDialog.getWindow().setSoftInputMode(19);

        final OnFeedMessagingDialog dialog = this.bottomSheetDialog;
        // The window is dimmed behind the sheet at 0.2. Its attributes are read, changed and
        // written back before show(), so the dialog opens with them.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(attributes);
        this.bottomSheetDialog.show();
        // After the dialog is shown, the render event is logged only when the event is sampled.
        final AnalyticsLoggerProvider analyticsLoggerProvider = (AnalyticsLoggerProvider) ServiceLocator.getService(5, 33296, this.injector);
        final OnFeedMessagingStoryInfo storyInfo = this.storyInfo;
        final String storyId = storyInfo.storyId;
        final String pageId = storyInfo.pageId;
        final USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator.getService(0, 34199, analyticsLoggerProvider.scopeProvider)).newEvent("ctm_ads_on_feed_messages_render"), 235);
        if (((SampledEvent) event).isSampled()) {
            // storyId must parse as a long. A null or non-numeric id skips the event.
            final long storyIdValue;
            try {
                storyIdValue = Long.parseLong(storyId);
            } catch (NumberFormatException e) {
                return;
            }
            // Fills the event with a fixed string, the parsed story id and the page id, then logs
            // it.
            final USLEBaseShape0S0000000 filledEvent = event.putString(StringConstants4.getString(4), 319).putLong(storyIdValue, 33);
            filledEvent.putString(pageId, 13);
            ((SampledEvent) filledEvent).log();
        }
    }
}
