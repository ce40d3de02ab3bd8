/*
 * Hosts an on-feed messaging screen built from three LithoViews: containerView shows the message
 * feed, placeholderView a header with a divider, and rootView the initial message list. onCreate
 * reads the story info and messages from the arguments and creates the services and views, and
 * onCreateView then fills all three and returns containerView. sendMessage appends a pending item,
 * sends it, and passes a FeedMessageFetchCallback that later sets its status. Every change to
 * feedItems happens while synchronized on the fragment and is followed by renderFeed.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CountDownLatch;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.SectionContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Column;

/**
 * Shows the on-feed messaging view of a story and sends messages from it.
 */
public final class FeedMessagingFragment extends BaseFragment {
  /**
   * True while rootView still shows the list set in onCreateView; the first send clears that list
   * and resets this flag.
   */
  public boolean hasPendingItems;
  /**
   * Whether the messaging session was started; sendMessage starts it on the first message only.
   */
  public boolean initialized;
  /**
   * Guards onResume so readyListener is told about the views once.
   */
  private boolean readyNotified;
  public static final String __redex_internal_original_name = "com.facebook.feedplugins.appdestinationad.onfeedmessaging.ViewAndMessageFragment";
  private LithoView containerView;
  private ComponentContext componentContext;
  public LayoutHolder layoutHolder;
  private LithoView placeholderView;
  public ViewReadyListener readyListener;
  public OnFeedMessagingGate seenCache;
  public FeedConfig config;
  public GQLTypeModelWTreeShape1S0000000 messagesWrapper;

  public OnFeedMessagingStoryInfo storyInfo;
  public ScopedProvider serviceHolder;

  /**
   * Shared with the feed component, and drained after each send and when FragmentLayoutListener
   * finds the layout ready.
   */
  public final ImpressionTracker pendingLayout;
  /**
   * A single latch with count one, handed to the session starter and to every send; this class
   * never counts it down itself.
   */
  public final CountDownLatch latch;
  /**
   * Immutable; each update replaces the whole list under the fragment's lock instead of editing
   * it.
   */
  public ImmutableList feedItems;
  public LithoView rootView;


  public FeedMessagingFragment() {
    pendingLayout = new ImpressionTracker();
    latch = new CountDownLatch(1);
    initialized = false;
    hasPendingItems = false;
    readyNotified = false;
  }

  public static final void hideKeyboard(FeedMessagingFragment fragmentView) {
    Context context = fragmentView.getContext();
    InputMethodManager imm = (InputMethodManager)
        context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(fragmentView.rootView.getApplicationWindowToken(), 0);
  }

  /**
   * Synchronizes on the fragment, the lock its callers also hold while they replace feedItems. It
   * rebuilds the whole feed from the current feedItems and config and replaces containerView's
   * content. It needs componentContext and containerView from onCreate.
   */
  public static void renderFeed(FeedMessagingFragment fragment) {
    synchronized (fragment) {
      LithoComponentBuilder feedbuilder = LithoComponent.create(fragment.componentContext);
      TreeOptions treeOptions = TreeOptionsFactory.create();
      treeOptions.direction = 1;
      treeOptions.enabled = false;
      treeOptions.minHeight = Integer.MIN_VALUE;
      PaddingBuilder paddingBuilder = PaddingFactory.create();
      paddingBuilder.enabled = false;
      paddingBuilder.setAll(4.0f);
      treeOptions.padding = paddingBuilder.build();
      feedbuilder.setTreeOptions(treeOptions.build());

      new SectionContext(fragment.componentContext);
      FeedRenderParams renderParams = new FeedRenderParams();
      renderParams.items = fragment.feedItems;
      renderParams.config = fragment.config;
      feedbuilder.setRenderParams(renderParams);

      feedbuilder.setEnabled(true);
      RenderHandler handler = new RenderHandler();
      feedbuilder.builderState.handler = handler;
      feedbuilder.setImpressionTracker(fragment.pendingLayout);
      // The same feedItems list feeds both the render params and the items adapter, so both show
      // the list as it was when this call took the lock.
      feedbuilder.setItems(new ItemsAdapter(fragment.feedItems));
      ((ComponentBuilder4) feedbuilder).setAlignment(AlignmentValues.CENTER);
      ((ComponentBuilder4) feedbuilder).setWeight(1.0f);
      ((ComponentBuilder4) feedbuilder).setShrink(1.0f);
      LithoComponent feedComponent = feedbuilder.build();
      fragment.containerView.A0c(feedComponent);
    }
  }

  public static void sendMessage(FeedMessagingFragment fragment, ComponentContext context, String message,
      String location, String source) {
    // The new item starts in DEFAULT status and keeps it until FeedMessageFetchCallback rebuilds
    // it as SENT or FAILED.
    MessageItem item = new MessageItem(message, WallTime.now(), ComponentType.DEFAULT);
    // Append the pending message and re-render
    synchronized (fragment) {
      ImmutableList items = fragment.feedItems;
      // For example, three items in feedItems become a new four-item list with this message last,
      // and the old list is left untouched.
      ImmutableList.Builder builder = ImmutableList.builder();
      builder.addAll(items);
      builder.add(item);
      fragment.feedItems = builder.build();
      renderFeed(fragment);
    }
    // Only the first call starts the session, using the same latch that every send receives.
    if (!fragment.initialized) {
      ((MessagingSessionStarter) ServiceLocator.getInstance(5, 25253, fragment.serviceHolder))
          .start(fragment.storyInfo, fragment.latch);
      fragment.initialized = true;
    }
    String storyId = fragment.storyInfo.storyId;
    // This id ties the callback to this entry so its status can be changed later.
    long id = item.getId();
    ((MessageSender) ServiceLocator.getInstance(1, 25218, fragment.serviceHolder))
        .send(message, source, storyId, new FeedMessageFetchCallback(fragment, id, source, location), fragment.latch);
    // The first send replaces rootView's content with a payload whose holder is null, which drops
    // the list shown there since onCreateView.
    if (fragment.hasPendingItems) {
      // Clear the list shown in the root view
      ComponentPayload payload = new ComponentPayload();
      Component parent = context.component;
      if (parent != null) {
        payload.parentKey = parent.key;
      }
      payload.holder = null;
      payload.config = fragment.config;
      fragment.rootView.A0c(payload);
      fragment.hasPendingItems = false;
    }
    OnFeedMessagingHelper2.drain(fragment.pendingLayout);
    hideKeyboard(fragment);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FeedMessagingFragment fragment;
    fragment = this;
    // renderFeed needs componentContext and containerView, so onCreate must have run first; the
    // items rendered here are the ones createItems built there.
    renderFeed(fragment);

    // Set up the placeholder frame
    LithoView placeholder = placeholderView;
    ColumnBuilder holder = Column.create(componentContext);
    ComponentContext cc = componentContext;
    FeedMessagingHeaderComponent header = new FeedMessagingHeaderComponent(cc.context);
    Component headerParentKey = cc.component;
    if (headerParentKey != null) {
      header.parentKey = headerParentKey.key;
    }
    header.getLayoutInfo().setPercent(100.0f);
    header.title = OnFeedMessagingHelper2.getTitle(componentContext, storyInfo.pageName);
    header.pageId = fragment.storyInfo.adId;
    header.responsivenessText = fragment.storyInfo.storyId;
    holder.setHeader(header);
    ComponentBuilderCBuilderShape0_0S0300000 childComponent = DividerComponent.create(componentContext);
    childComponent.A21(1.0f, 17);
    childComponent.A22(R.color.feed_messaging_divider, 11);
    childComponent.A22(0, 22);
    ((ComponentBuilder4) childComponent).setWidth(100.0f);
    holder.addChild(childComponent);
    // Header and divider go into placeholderView, which is handed out through
    // readyListener.onPlaceholderReady in onResume.
    placeholder.A0c(holder.result);

    // Set up the message list in the root view
    LithoView imageFeed = rootView;
    ComponentPayload contentbuilder;
    contentbuilder = new ComponentPayload();
    Component componentKey = componentContext.component;
    if (componentKey != null) {
      contentbuilder.parentKey = componentKey.key;
    }
    ListHolder listHolder = OnFeedMessagingHelper2.toListHolder(messagesWrapper);
    // An empty initial list leaves hasPendingItems false, so sendMessage then skips clearing
    // rootView.
    fragment.hasPendingItems = !listHolder.items.isEmpty();
    contentbuilder.holder = listHolder;
    contentbuilder.config = fragment.config;
    imageFeed.A0c(contentbuilder);

    return containerView;
  }


  @Override
  public final void onPause() {
    super.onPause();
    hideKeyboard(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    ViewReadyListener listener = readyListener;
    // readyListener is a public field set from outside. While it is null, readyNotified stays
    // false and a later resume sends the notices, with the placeholder reported before the main
    // view.
    if (listener != null && !readyNotified) {
      listener.onPlaceholderReady(placeholderView);
      readyListener.onMainViewReady(rootView);
      readyNotified = true;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    // Created before createItems, which resolves its helper through serviceHolder.
    serviceHolder = new ScopedProvider(6, serviceLocator);
    seenCache = OnFeedMessagingGate.get(serviceLocator);
    layoutHolder = LayoutHolder.get(serviceLocator);
    messagesWrapper = (GQLTypeModelWTreeShape1S0000000) BundleUtil.get(getArguments(), "onFeedMessagesWrapper");
    // getArguments() is used without a check, so a fragment created without arguments fails here.
    storyInfo = (OnFeedMessagingStoryInfo) getArguments().getParcelable("onFeedMessagesStoryInfo");
    feedItems = ((OnFeedMessagingHelper2) ServiceLocator.getInstance(2, 33268, serviceHolder)).createItems(messagesWrapper, storyInfo);
    config = new FeedMessageConfig(this);
    // Must exist before the three LithoViews and before renderFeed runs in onCreateView.
    componentContext = new ComponentContext(getContext());
    rootView = new LithoView(componentContext);
    placeholderView = new LithoView(componentContext);
    containerView = new LithoView(componentContext);

    ((EventSubscriptionManager) ServiceLocator.getInstance(0, 10748, serviceHolder)).post(new FeedbackRefreshEvent());

    ViewTreeObserver viewTreeObserver = containerView.getViewTreeObserver();
    // FragmentLayoutListener measures rootView on each global layout of containerView and calls
    // readyListener.onLayoutReady when the layout holder turns ready.
    viewTreeObserver.addOnGlobalLayoutListener(new FragmentLayoutListener(this));
  }
}
