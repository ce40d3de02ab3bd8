/*
 * Builds the share-to-feed screen layout and handles its events. onCreateLayout stacks a
 * navigation bar, three text blocks, a horizontal list of share target items, a label naming the
 * selected target, an optional skip button and a share button. handleDelegate dispatches on the
 * event type number: rendering one list item, a click on a target, the list's same-item and
 * same-content checks, and error forwarding. A target click writes the choice to the fragment's
 * navigation state, counts it in ShareAnalytics and has the fragment rebuild this component. The
 * three button listeners live in a ShareListeners state container; bindListeners creates them from
 * shareModel and transferState carries them to new instances.
 */
package app.video;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import com.facebook.litho.StateContainer;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateHolder;
import com.facebook.litho.TextComponent;
import com.facebook.litho.Row;
import com.facebook.litho.Column;

public final class ShareToFeedScreenComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideSkipButton;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShareTarget shareTarget;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList shareTargets;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private ShareListeners listeners;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShareListener shareModel;

    public ShareToFeedScreenComponent() {
        super("ShareToFeedScreenComponent");
        this.listeners = new ShareListeners();
    }

    @Override
    public final Object handleDelegate(final DelegateEvent ctx, final Object params) {
        // The case numbers match the ones registered through EventHandlers.newEventHandler in
        // onCreateLayout and for the item click below.
        switch (ctx.type) {
            case 1050333022: {
                // Renders one list item. args[0] is the context and args[1] the caller context,
                // matching the array given to renderHandler in onCreateLayout.
                final DiffData args = (DiffData) params;
                final Object[] delegateParams = ctx.args;
                final ComponentContext c = (ComponentContext) delegateParams[0];
                final CallerContext callerContext = (CallerContext) delegateParams[1];
                final ShareTargetItem item = (ShareTargetItem) args.model;
                final ComponentResultBuilder builderWithTargetDiff = RecyclerViewRecycler.create();
                final ColumnBuilder columnBuilder = Column.create(c);
                ((BaseBuilder) columnBuilder).marginDip(Edge.HORIZONTAL, 6.0f);
                final Object image;
                // Placeholder items show a 70dip centre-cropped image chosen by item index. They
                // get no click handler, so they cannot be selected.
                if (item.target.equals(AvatarNavigationState.PLACEHOLDER_TARGET)) {
                    final ComponentBuilderCBuilderShape0_0S0300000 placeholderBuilder = PlaceholderImage.create(c);
                    placeholderBuilder.A2N(ImageScaleTypes.CENTER_CROP);
                    ((BaseBuilder) placeholderBuilder).positionDip(Edge.TOP, 0.0f);
                    ((BaseBuilder) placeholderBuilder).positionDip(Edge.END, 0.0f);
                    ((BaseBuilder) placeholderBuilder).widthDip(70.0f);
                    ((BaseBuilder) placeholderBuilder).heightDip(70.0f);
                    placeholderBuilder.A2M(AvatarImageSource.forIndex(item.index));
                    image = placeholderBuilder.A1j();
                }
                else {
                    final ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = AvatarImage.create(c);
                    imageBuilder.A1f(callerContext);
                    ((BaseBuilder) imageBuilder).widthDip(70.0f);
                    ((BaseBuilder) imageBuilder).heightDip(70.0f);
                    // Real targets load their imageUrl. The background resource switches on the
                    // selected flag, which is why the same-content check compares selected.
                    imageBuilder.A1e(Uri.parse(item.target.imageUrl));
                    final ImageOptionsBuilder optionsBuilder = ImageRequestBuilders.newBuilder();
                    ((BaseImageOptionsBuilder) optionsBuilder).postprocessor = new AvatarPostprocessor();
                    imageBuilder.A1g(optionsBuilder.build());
                    ((BaseBuilder) imageBuilder).backgroundRes(item.selected ? 2132279380 : 2132279379);
                    ((BaseBuilder) imageBuilder).clickHandler(EventHandlers.newEventHandler(ShareToFeedScreenComponent.class, c, 709552481, new Object[] { c, item.target }));
                    image = (AvatarImage) imageBuilder.A00;
                }
                columnBuilder.addComponent((Component) image);
                builderWithTargetDiff.component(columnBuilder);
                return builderWithTargetDiff.build();
            }
            case 709552481: {
                // Handles a target click. The new selection is stored and propagated through the
                // navigation state before the click is counted and the screen rebuilt.
                final ShareToFeedScreenComponent ShareToFeedScreenComponent = (ShareToFeedScreenComponent) (Object) ctx.component;
                final ShareTarget target = (ShareTarget) ctx.args[1];
                final ShareListener shareModel = ((ShareToFeedScreenComponent) ShareToFeedScreenComponent).shareModel;
                final AvatarNavigationState avatarNavigationState = (AvatarNavigationState) ServiceLocator.getInstance(0, 33319, shareModel.fragment.injector);
                avatarNavigationState.selectedTarget = target;
                AvatarNavigationState.refreshSelection(avatarNavigationState);
                AvatarNavigationState.notifyListeners(avatarNavigationState);
                final ShareAnalytics shareAnalytics = (ShareAnalytics) ServiceLocator.getInstance(3, 32917, shareModel.fragment.injector);
                // Per-target click counter keyed by target id: the first click stores 1, and a
                // stored 4 becomes 5.
                if (shareAnalytics.eventCounts.containsKey(target.id)) {
                    shareAnalytics.eventCounts.put(target.id, (long) (((Long) shareAnalytics.eventCounts.get(target.id)).intValue() + 1));
                }
                else {
                    shareAnalytics.eventCounts.put(target.id, 1L);
                }
                // Rebuilds the whole screen through the fragment, so the items and the label pick
                // up the new selection.
                ShareToFeedFragment.bindComponent(shareModel.fragment);
                return null;
            }
            case 1453497985: {
                final SameItemEvent event = (SameItemEvent) params;
                final ShareTargetItem previous = (ShareTargetItem) event.previousItem;
                final ShareTargetItem next = (ShareTargetItem) event.nextItem;
                // Two items are the same item when their target ids match, regardless of position
                // or selection.
                return previous.target.id.equals(next.target.id);
            }
            case -1048037474: {
                // Forwards the error event using the context stored at args[0].
                EventHandlers.dispatchError((ComponentContext) ctx.args[0], (ErrorEvent) params);
                return null;
            }
            case -1866386869: {
                final ShareTargetItem previous = (ShareTargetItem) ((SameContentEvent) params).previousItem;
                final ShareTargetItem next = (ShareTargetItem) ((SameContentEvent) params).nextItem;
                // Content counts as unchanged only when name, image URL, selected flag and index
                // all match, so a selection change makes the item re-render.
                return previous.target.name.equals(next.target.name) && previous.target.imageUrl.equals(next.target.imageUrl) && previous.selected == next.selected && previous.index == next.index;
            }
            default:
                break;
        }
        // Unknown event types return null.
        return null;
    }

    public final StateContainer getListeners() {
        return this.listeners;
    }

    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final ImmutableList targets = this.shareTargets;
        final ShareTarget selectedShareTarget = this.shareTarget;
        final boolean hideSkipButton = this.hideSkipButton;
        final ShareListeners listeners = this.listeners;
        final ClickAction topNavigationButtonClickListener = listeners.topNavigationButtonClickListener;
        final ButtonClickListener skipButtonClickListener = listeners.skipButtonClickListener;
        final ButtonClickListener shareButtonClickListener = listeners.shareButtonClickListener;
        final ContextChain contextChain = this.contextChain;
        String[] requiredProps = null;
        ShareButton skipButton = null;
        BitSet bitSet = null;
        // Caller context tagged for this screen, with contextChain as its parent; every rendered
        // image and the label share it.
        final CallerContext fbCallerContext = CallerContext.A04(new ContextChain("p", "avatars_share_to_feed", contextChain));
        final ColumnBuilder rowBuilder = Column.create(componentContext);
        ((BaseBuilder) rowBuilder).background(ThemeDrawables.colorDrawable(componentContext.androidContext, ThemeColor.BACKGROUND));
        final ColumnBuilder columnBuilder = Column.create(componentContext);
        ((BaseBuilder) columnBuilder).flexShrink(0.0f);
        columnBuilder.alignItems(FlexAlign.CENTER);
        final ComponentBuilderCBuilderShape3_0S0300000 navigationBarBuilder = TopNavigationBar.create(componentContext);
        // The bar gets 16 padding at start, end and top and 0 at the bottom, and its button uses
        // the listener from state.
        navigationBarBuilder.A1g(0);
        final Integer padding = 16;
        final TopNavigationBar navigationBar = (TopNavigationBar) navigationBarBuilder.A00;
        navigationBar.startPadding = padding;
        navigationBar.endPadding = padding;
        navigationBar.topPadding = padding;
        navigationBar.bottomPadding = 0;
        navigationBarBuilder.A1j(topNavigationButtonClickListener);
        columnBuilder.child(navigationBarBuilder);
        rowBuilder.child(columnBuilder);
        // The three text blocks that follow differ only in string resource, font weight, top
        // padding and the values passed to A1h and A1i.
        final ComponentBuilderCBuilderShape2_0S0300000 titleBuilder = TextComponent.create(componentContext);
        ((BaseBuilder) titleBuilder).paddingDip(Edge.HORIZONTAL, 16.0f);
        ((BaseBuilder) titleBuilder).paddingDip(Edge.TOP, 10.0f);
        titleBuilder.A1k(FontResolver.resolve(componentContext.androidContext, FontWeight.BOLD));
        titleBuilder.A1i(2131890428, 5);
        titleBuilder.A1i(2130969534, 3);
        titleBuilder.A1h(24.0f, 6);
        titleBuilder.A1h(28.0f, 2);
        titleBuilder.A1i(1, 1);
        rowBuilder.child(titleBuilder);
        final ComponentBuilderCBuilderShape2_0S0300000 subtitleBuilder = TextComponent.create(componentContext);
        ((BaseBuilder) subtitleBuilder).paddingDip(Edge.HORIZONTAL, 16.0f);
        ((BaseBuilder) subtitleBuilder).paddingDip(Edge.TOP, 3.5f);
        subtitleBuilder.A1k(FontResolver.resolve(componentContext.androidContext, FontWeight.REGULAR));
        subtitleBuilder.A1i(2131890425, 5);
        subtitleBuilder.A1i(2130969534, 3);
        subtitleBuilder.A1h(20.0f, 6);
        subtitleBuilder.A1h(24.0f, 2);
        subtitleBuilder.A1i(3, 1);
        rowBuilder.child(subtitleBuilder);
        final ComponentBuilderCBuilderShape2_0S0300000 headerBuilder = TextComponent.create(componentContext);
        ((BaseBuilder) headerBuilder).paddingDip(Edge.HORIZONTAL, 16.0f);
        ((BaseBuilder) headerBuilder).paddingDip(Edge.TOP, 16.5f);
        headerBuilder.A1k(FontResolver.resolve(componentContext.androidContext, FontWeight.BOLD));
        headerBuilder.A1i(2131890426, 5);
        headerBuilder.A1i(2130969534, 3);
        headerBuilder.A1h(16.0f, 6);
        headerBuilder.A1h(22.0f, 2);
        headerBuilder.A1i(1, 1);
        rowBuilder.child(headerBuilder);
        final ShareTargetList shareTargetList = new ShareTargetList();
        final ResourceResolver resources = componentContext.resourceResolver;
        final Component scope = componentContext.componentScope;
        if (scope != null) {
            ((Component) shareTargetList).ownerGlobalKey = scope.globalKey;
        }
        // Dip values are converted to pixels through the resource resolver before being set on the
        // list.
        shareTargetList.getCommonProps().marginPx(Edge.TOP, resources.dipsToPixels(7.0f));
        shareTargetList.startPaddingPx = resources.dipsToPixels(16.0f);
        shareTargetList.endPaddingPx = resources.dipsToPixels(16.0f);
        shareTargetList.itemHeight = Integer.MIN_VALUE;
        shareTargetList.horizontal = true;
        final ArrayList builder = new ArrayList<>();
        int index = 0;
        // The index stored in each item picks the placeholder image source and takes part in the
        // same-content check. With targets present, two targets give items indexed 0 and 1.
        if (targets.isEmpty()) {
            // Without targets, three placeholder items are shown
            for (; index < 3; index++) {
                builder.add(new ShareTargetItem(AvatarNavigationState.PLACEHOLDER_TARGET, selectedShareTarget, index));
            }
        }
        else {
            for (; index < targets.size(); index++) {
                builder.add(new ShareTargetItem((ShareTarget) targets.get(index), selectedShareTarget, index));
            }
        }
        shareTargetList.items = ImmutableList.copyOf(builder);
        // These handlers route the list's item-identity, content and render callbacks back into
        // handleDelegate under the matching case numbers.
        shareTargetList.sameItemHandler = EventHandlers.newEventHandler(ShareToFeedScreenComponent.class, componentContext, 1453497985, new Object[] { componentContext });
        shareTargetList.sameContentHandler = EventHandlers.newEventHandler(ShareToFeedScreenComponent.class, componentContext, -1866386869, new Object[] { componentContext });
        shareTargetList.renderHandler = EventHandlers.newEventHandler(ShareToFeedScreenComponent.class, componentContext, 1050333022, new Object[] { componentContext, fbCallerContext });
        rowBuilder.addComponent(shareTargetList);
        final ShareTargetLabel labelBuilder = new ShareTargetLabel();
        final Component labelScope = componentContext.componentScope;
        if (labelScope != null) {
            ((Component) labelBuilder).ownerGlobalKey = labelScope.globalKey;
        }
        // The label shows the name of the selected target passed in by bindComponent.
        labelBuilder.targetName = selectedShareTarget.name;
        labelBuilder.callerContext = fbCallerContext;
        rowBuilder.addComponent(labelBuilder);
        final Object skipButtonMarker;
        // When the button is hidden, skipButtonMarker stays null, so neither the required-prop
        // check nor the add below runs.
        if (hideSkipButton) {
            skipButtonMarker = null;
        }
        else {
            skipButtonMarker = new Object();
            // The single required prop "text" is tracked in bit 0. It is set once the text is
            // assigned, so checkRequiredProps passes.
            requiredProps = new String[] { "text" };
            bitSet = new BitSet(1);
            skipButton = new ShareButton();
            final ResourceResolver skipResources = componentContext.resourceResolver;
            final Component skipScope = componentContext.componentScope;
            if (skipScope != null) {
                ((Component) skipButton).ownerGlobalKey = skipScope.globalKey;
            }
            bitSet.clear();
            final CommonLayoutProps kbeBuilderWithEndVisEdge = ((Component) skipButton).getCommonProps();
            kbeBuilderWithEndVisEdge.flexShrink(0.0f);
            kbeBuilderWithEndVisEdge.marginPx(Edge.TOP, skipResources.dipsToPixels(12.0f));
            kbeBuilderWithEndVisEdge.marginPx(Edge.HORIZONTAL, skipResources.dipsToPixels(12.0f));
            skipButton.text = skipResources.getString(2131891254);
            bitSet.set(0);
            // Marked secondary, unlike the share button, and wired to the skip listener from
            // state.
            skipButton.secondary = true;
            skipButton.clickListener = skipButtonClickListener;
        }
        if (skipButtonMarker != null) {
            BaseBuilder.checkRequiredProps(1, bitSet, requiredProps);
            rowBuilder.addComponent(skipButton);
        }
        // The share button is added unconditionally and last; its 12dip bottom margin closes the
        // column.
        final ShareButton shareButton = new ShareButton();
        final ResourceResolver shareResources = componentContext.resourceResolver;
        final Component shareScope = componentContext.componentScope;
        if (shareScope != null) {
            ((Component) shareButton).ownerGlobalKey = shareScope.globalKey;
        }
        final CommonLayoutProps shareProps = ((Component) shareButton).getCommonProps();
        shareProps.flexShrink(0.0f);
        shareProps.marginPx(Edge.TOP, shareResources.dipsToPixels(8.0f));
        shareProps.marginPx(Edge.HORIZONTAL, shareResources.dipsToPixels(12.0f));
        shareProps.marginPx(Edge.BOTTOM, shareResources.dipsToPixels(12.0f));
        shareButton.text = shareResources.getString(2131890427);
        shareButton.clickListener = shareButtonClickListener;
        rowBuilder.addComponent(shareButton);
        // Returns the outer column built above as the screen's root.
        return rowBuilder.component;
    }

    /**
     * Copies the listeners from the previous state container, so the ones made by bindListeners
     * survive updates instead of being recreated.
     */
    public final void transferState(final StateContainer source, final StateContainer target) {
        final ShareListeners sourceListeners = (ShareListeners) source;
        final ShareListeners targetListeners = (ShareListeners) target;
        targetListeners.shareButtonClickListener = sourceListeners.shareButtonClickListener;
        targetListeners.skipButtonClickListener = sourceListeners.skipButtonClickListener;
        targetListeners.topNavigationButtonClickListener = sourceListeners.topNavigationButtonClickListener;
    }
    /**
     * Wraps shareModel in the three click listeners. Each holder was just set, so all three null
     * checks pass and every field is replaced.
     */
    public final void bindListeners(final ComponentContext componentContext) {
        final StateHolder topNavigationButtonClickListener = new StateHolder();
        final StateHolder skipButtonClickListener = new StateHolder();
        final StateHolder shareButtonClickListener = new StateHolder();
        final ShareListener shareModel = this.shareModel;
        topNavigationButtonClickListener.set(new TopNavigationClick(shareModel));
        skipButtonClickListener.set(new SkipClickListener(shareModel));
        shareButtonClickListener.set(new ShareClickListener(shareModel));
        if (topNavigationButtonClickListener.value != null) {
            this.listeners.topNavigationButtonClickListener = (ClickAction) topNavigationButtonClickListener.value;
        }
        if (skipButtonClickListener.value != null) {
            this.listeners.skipButtonClickListener = (ButtonClickListener) skipButtonClickListener.value;
        }
        if (shareButtonClickListener.value != null) {
            this.listeners.shareButtonClickListener = (ButtonClickListener) shareButtonClickListener.value;
        }
    }
    public final void applyContextChain(final ModelRegistry registry) {
        // A null registry leaves contextChain as it was.
        if (registry != null) {
            this.contextChain = (ContextChain) registry.get(ContextChain.class);
        }
    }
    /**
     * Marks the component as cacheable.
     */
    public final boolean isCacheable() {
        return true;
    }
}
