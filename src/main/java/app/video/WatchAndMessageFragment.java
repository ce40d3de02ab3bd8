/*
 * Shows a messaging view inflated from a layout: messageView renders the message lines and
 * watchView a message list. onCreate reads the wrapper, story info and a top margin from the
 * arguments and builds the initial messages. onCreateView renders those messages through
 * refreshComponentTree in a view as tall as the display, pushed down by the margin. addMessage
 * appends a typed message, rerenders it, starts the session once and sends it under the fragment's
 * lock. It then rebuilds watchView once if the initial list had items, resets the tracker and
 * hides the keyboard.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CountDownLatch;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTreeBuilder;

public final class WatchAndMessageFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.appdestinationad.onfeedmessaging.WatchAndMessageFragment";

    /**
     * Static, so a single value is shared by every instance. onCreateView sets it from whether the
     * holder has items, and addMessage clears it after the one watchView rebuild.
     */
    public static boolean shouldRefreshTree;
    /**
     * Passed as the mode of messageView's props; it starts at 0.
     */
    public int mode = 0;
    /**
     * Guards the session start in addMessage so it runs once per fragment.
     */
    public boolean hasAddedObserver = false;
    private final ImpressionTracker impressionTracker = new ImpressionTracker();

    /**
     * Assigned in onCreateView. refreshComponentTree reads it only when messageView is set, and
     * onCreateView assigns messageView and then this context before the first render.
     */
    private ComponentContext componentContext;
    public LithoView messageView;
    public LithoView watchView;
    public ImmutableList messages;
    public OnFeedMessagingStoryInfo storyInfo;
    public OnFeedMessagingGate storyFeedWrapper;
    public GQLTypeModelWTreeShape1S0000000 feedWrapper;
    /**
     * Top offset read from the arguments and applied as messageView's top margin.
     */
    private int topMargin;
    public ScopedProvider injector;

    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public View rootView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final LoadListener loadListener = new WatchLoadListener(this);

    /**
     * Under the fragment's lock, builds messageView's props from mode, the static flag, messages,
     * the tracker and story info. It then creates a tree without layout diffing when none exists,
     * or passes the props to the existing tree through A0T. Skipped when messageView is null.
     */
    public static void refreshComponentTree(WatchAndMessageFragment fragment) {
        synchronized (fragment) {
            if (fragment.messageView != null) {
                final ComponentContext componentContext = fragment.componentContext;
                final ComponentTreeProps layoutProp = new ComponentTreeProps();
                if (componentContext.component != null) {
                    ((Component) layoutProp).scope = componentContext.component.parentScope;
                }
                layoutProp.mode = fragment.mode;
                layoutProp.shouldRefresh = shouldRefreshTree;
                layoutProp.items = fragment.messages;
                layoutProp.callback = fragment.loadListener;
                layoutProp.impressionTracker = fragment.impressionTracker;
                layoutProp.messageProps = OnFeedMessagingHelper2.buildMessageProps(componentContext, fragment.storyInfo.appName);
                layoutProp.adId = fragment.storyInfo.adId;
                final ComponentTree messageViewComponentTree = fragment.messageView.A03;
                if (messageViewComponentTree == null) {
                    final ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, layoutProp);
                    treeBuilder.layoutDiffing = false;
                    fragment.messageView.setComponentTree(treeBuilder.build());
                } else {
                    messageViewComponentTree.A0T(layoutProp);
                }
            }
        }
    }

    public static void addMessage(WatchAndMessageFragment fragment, final ComponentContext context, final String value, final String adLocation, final String threadId) {
        final MessageItem messageItem  = new MessageItem(value, Clock.now(), ComponentType.DEFAULT);
        synchronized (fragment) {
            final ImmutableList messages = fragment.messages;
            final ImmutableList.Builder allMessageLinesBuilder = ImmutableList.builder();
            allMessageLinesBuilder.addAll(messages);
            allMessageLinesBuilder.add(messageItem);
            final ImmutableList allMessageLines = allMessageLinesBuilder.build();
            // The field is replaced before refreshComponentTree because that method reads the list
            // from the fragment, not from a parameter.
            fragment.messages = allMessageLines;
            refreshComponentTree(fragment);
            if (!fragment.hasAddedObserver) {
                ((MessagingSessionStarter) ServiceLocator.getService(5, 25253, fragment.injector)).start(fragment.storyInfo, fragment.loadLatch);
                fragment.hasAddedObserver = true;
            }
            // The callback gets the new item's id with the thread and ad location. The send shares
            // loadLatch with the session starter.
            final String storyId = fragment.storyInfo.storyId;
            final long itemId = messageItem.getId();
            ((MessageSender) ServiceLocator.getService(1, 25218, fragment.injector)).sendWithLatch(value, threadId, storyId, new ThreadsFetchCallback(fragment, itemId, threadId, adLocation), fragment.loadLatch);
        }
        // Runs outside the lock. watchView is rebuilt with a null holder only on the first message
        // after a non-empty initial list, and then the static flag is cleared.
        if (shouldRefreshTree && fragment.watchView != null) {
            final MessageListProps listProps = new MessageListProps();
            if (context.component != null) {
                ((Component) listProps).scope = context.component.parentScope;
            }
            listProps.holder = null;
            listProps.callback = fragment.loadListener;
            final ComponentTree oldWatchViewComponentTree = fragment.watchView.A03;
            if (oldWatchViewComponentTree == null) {
                final ComponentTreeBuilder componentTreeBuilder = ComponentTree.create(context, listProps);
                componentTreeBuilder.layoutDiffing = false;
                fragment.watchView.setComponentTree(componentTreeBuilder.build());
            } else {
                oldWatchViewComponentTree.A0T(listProps);
            }
            shouldRefreshTree = false;
        }
        // After each message the tracker is reset and the keyboard hidden.
        OnFeedMessagingHelper2.resetTracker(fragment.impressionTracker);
        fragment.hideKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        final View rootView = inflater.inflate(2132347176, container, false);
        this.rootView = rootView;
        this.messageView = rootView.findViewById(2131370494);
        final WindowManager windowManager = (WindowManager) this.getContext().getSystemService("window");
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // messageView is as tall as the display and pushed down by topMargin. For example, a
        // 2000-pixel display with a margin of 300 gives a view 2000 pixels high that starts 300
        // pixels down.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, metrics.heightPixels);
        layoutParams.setMargins(0, this.topMargin, 0, 0);
        this.messageView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        final Context context = this.getContext();
        this.componentContext = new ComponentContext(context);
        // Runs after componentContext is set, because refreshComponentTree reads it once
        // messageView is non-null.
        refreshComponentTree(this);
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        final ComponentContext componentContext = this.componentContext;
        this.watchView = this.rootView.findViewById(2131370493);
        final MessageListProps listProps = new MessageListProps();
        if (componentContext.component != null) {
            ((Component) listProps).scope = componentContext.component.parentScope;
        }
        final ListHolder listHolder = OnFeedMessagingHelper2.toListHolder(this.feedWrapper);
        // Sets the shared static flag from this instance's holder. addMessage reads the flag to
        // decide on the one-time watchView rebuild.
        shouldRefreshTree = !listHolder.items.isEmpty();
        listProps.holder = listHolder;
        listProps.callback = this.loadListener;
        this.watchView.A0c(listProps);
        return this.rootView;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.injector = new ScopedProvider(6, serviceLocator);
        this.storyFeedWrapper = OnFeedMessagingGate.get(serviceLocator);
        this.feedWrapper = (GQLTypeModelWTreeShape1S0000000) BundleUtil.getValue(this.getArguments(), "onFeedMessagesWrapper");
        this.storyInfo = (OnFeedMessagingStoryInfo) this.getArguments().getParcelable("onFeedMessagesStoryInfo");
        this.topMargin = this.getArguments().getInt(StringConstants4.getString(993));
        // The messages are built here so that onCreateView can render them right away.
        this.messages = ((OnFeedMessagingHelper2) ServiceLocator.getService(2, 33268, this.injector)).buildMessages(this.feedWrapper, this.storyInfo);
        ((EventSubscriptionManager) ServiceLocator.getService(0, 10748, this.injector)).post(new FeedbackRefreshEvent());
        this.requireActivity().getWindow().setSoftInputMode(19);
    }

    /**
     * Uses watchView's window token to hide the keyboard and does nothing when watchView is null,
     * as it is before onCreateView.
     */
    public void hideKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) this.getContext().getSystemService("input_method");
        final LithoView view = this.watchView;
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

}
