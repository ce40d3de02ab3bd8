/*
 * Shows a just-posted comment in a bottom-sheet dialog, with a messaging panel below it. onCreate
 * reads the comment and story info from the arguments and turns the comment body into one
 * timestamped line. It hands that list to updateComponentTree, which builds or refreshes the Litho
 * tree of contentView. The dialog uses contentView as its content and commentView as its panel,
 * and both share one load listener and one impression tracker. onDestroyView posts a dismiss
 * event, detaches the layout listener and drops both views, after which updateComponentTree does
 * nothing.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CountDownLatch;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTreeBuilder;

public final class CommentWithOnFeedMessagingFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.appdestinationad.onfeedmessaging.CommentWithOnFeedMessagingFragment";

    /**
     * Panel view under the content. onCreate builds it once with list props that carry only a
     * scope and the shared callback, and onDestroyView clears it.
     */
    private LithoView commentView;
    public LithoView contentView;
    /**
     * Kept in a field because removeOnGlobalLayoutListener in onDestroyView needs the same
     * instance that onCreate added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new CommentLayoutListener(this);
    public ScopedProvider injector;
    public GraphQLComment comment;
    public OnFeedMessagingStoryInfo storyInfo;
    /**
     * Lines shown in contentView. onCreate fills it with zero items when the comment has no body
     * and one item otherwise.
     */
    public ImmutableList messages;
    public OnFeedMessagingGate wrapper;
    public OnFeedMessagingDialog bottomSheetDialog;
    public final ImpressionTracker impressionTracker = new ImpressionTracker();
    public boolean pendingUpdate = false;
    public boolean hasLogged = false;
    public final CountDownLatch loadLatch = new CountDownLatch(1);
    private final LoadListener loadListener = new CommentLoadListener(this);

    /**
     * Works under the fragment's lock and is skipped once contentView is null. When the
     * ComponentTree read from contentView.A03 is null, a tree is created with layout diffing off
     * and installed. Otherwise the new props go to that tree through A0T.
     */
    public static void updateComponentTree(CommentWithOnFeedMessagingFragment fragment, ComponentContext componentContext, ImmutableList items) {
        synchronized (fragment) {
            if (fragment.contentView != null) {
                final ComponentTreeProps props = new ComponentTreeProps();
                // The scope is copied only when the context has a current component; otherwise the
                // props keep their default scope.
                if (componentContext.component != null) {
                    final Component component = componentContext.component;
                    ((Component) props).scope = component.parentScope;
                }
                props.items = items;
                props.fixedItems = true;
                props.callback = fragment.loadListener;
                props.impressionTracker = fragment.impressionTracker;
                props.messageProps = OnFeedMessagingHelper2.buildMessageProps(componentContext, fragment.storyInfo.appName);
                props.adId = fragment.storyInfo.adId;
                props.storyId = fragment.storyInfo.storyId;
                // storyInfo is read here and just above without a null check, so it must be set
                // before this method runs.
                final boolean isComment = fragment.storyInfo.messageType == ComponentType.COMMENT;
                props.isComment = isComment;
                final ComponentTree componentTree = fragment.contentView.A03;
                if (componentTree == null) {
                    final ComponentTreeBuilder componentTreeBuilder = ComponentTree.create(componentContext, props);
                    componentTreeBuilder.layoutDiffing = false;
                    fragment.contentView.setComponentTree(componentTreeBuilder.build());
                } else {
                    componentTree.A0T(props);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((EventSubscriptionManager) ServiceLocator.getService(0, 10748, this.injector)).post(new DismissEvent());
        // The listener is removed before contentView is nulled, because afterwards its observer
        // can no longer be reached.
        if (this.contentView != null) {
            this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
        // With the view gone, later updateComponentTree calls become no-ops.
        this.contentView = null;
        this.commentView = null;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.injector = new ScopedProvider(6, serviceLocator);
        this.wrapper = OnFeedMessagingGate.get(serviceLocator);
        // exit immediately
        if ((this.comment = (GraphQLComment) BundleUtil.getValue(this.getArguments(), ExtraObjectsMethodsForWeb.$const$string(937))) == null) {
            return;
        }
        this.storyInfo = (OnFeedMessagingStoryInfo) this.getArguments().getParcelable("onFeedMessagesStoryInfo");
        ((EventSubscriptionManager) ServiceLocator.getService(0, 10748, this.injector)).post(new FeedbackRefreshEvent());
        final Context context = this.getContext();
        final GraphQLComment comment = this.comment;
        final ImmutableList.Builder allLinesBuilder = ImmutableList.builder();
        final GraphQLTextWithEntities body = comment.getBody();
        // A comment without a body leaves the list empty, so the tree is built with zero items.
        if (body != null) {
            final String orEmpty = body.getText();
            final String name = comment.getAuthor().getName();
            final Resources resources = context.getResources();
            // A null text becomes the empty string, so the measure and format calls below never
            // get null.
            final String str = (!Strings.isNullOrEmpty(orEmpty)) ? orEmpty : "";
            // The measured value is compared with the fixed limit of 25. For example, a value of
            // 40 keeps the first 25 characters and switches to the shortened reply-pill string,
            // while a value of 10 keeps the whole text with the normal string.
            final int valueCompact = AndroidLintNestedScrollingViewWithoutMethodInvocation.measure(str);
            final int valueFull = 25;
            final int i = R.string.lite_module_commentWithOnFeedMessaging_replyPill_justCommented;
            int i2 = i;
            String orEmptySplitVal = str;
            if (valueCompact > valueFull) {
                orEmptySplitVal = str.substring(0, valueFull);
                final int j = R.string.lite_module_commentWithOnFeedMessaging_replyPill_justCommentedShorten;
                i2 = j;
            }
            // The chosen resource is formatted with the author name first and the possibly
            // shortened text second.
            final String lCommentText = resources.getString(i2, name, orEmptySplitVal);
            final long nowVal = Clock.now();
            allLinesBuilder.add(new CommentTextItem(lCommentText, nowVal));
        }
        this.messages = allLinesBuilder.build();
        final ComponentContext componentContext = new ComponentContext(context);
        this.contentView = new LithoView(context);
        // Must run after contentView is created, because updateComponentTree skips its work when
        // that view is null.
        updateComponentTree(this, componentContext, this.messages);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        // Margin params of -1 by -1 make the content view fill its parent in both directions.
        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        this.contentView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        final Object companion = OnFeedMessagingDialog.Companion;
        final Context context1 = this.getContext();
        this.bottomSheetDialog = new OnFeedMessagingDialog(context1);
        this.bottomSheetDialog.setContentView(this.contentView);
        this.commentView = new LithoView(context);
        final MessageListProps listProps = new MessageListProps();
        if (componentContext.component != null) {
            final Component messagingListComponent = componentContext.component;
            ((Component) listProps).scope = messagingListComponent.parentScope;
        }
        listProps.callback = this.loadListener;
        this.commentView.A0c(listProps);
        this.bottomSheetDialog.setPanelView(this.commentView);
        this.bottomSheetDialog.setOnDismissListener(new CommentDismissListener(this));
        this.bottomSheetDialog.getWindow().setSoftInputMode(19);

        final OnFeedMessagingDialog dialog = this.bottomSheetDialog;
        // The window attributes are read, changed to a 0.2 dim amount and written back before
        // show(), so the dialog opens with them already applied.
        dialog.getWindow().addFlags(2);
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(attributes);
        this.bottomSheetDialog.show();
    }
}
