/*
 * Draws a column of reaction emojis in a shape panel that sits over a full-size row. A drag and
 * release on the panel adds, replaces or removes the current user's reaction on a message. The
 * touch handler maps the finger to an emoji slot and keeps that slot in state, and render sizes
 * and highlights items from it. On release it updates the message's reaction multimap and
 * UserReactionsStore, posts the message for upsert, may send a GraphQL request, and dismisses the
 * dialog.
 */
package app.video;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentJustification;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.Component;
import com.facebook.litho.StateHolder;
import androidx.fragment.app.DialogFragment;
import com.facebook.litho.ComponentInstance;
import com.google.common.util.concurrent.Futures;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.PositionType;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class ReactionBarComponent extends Component {
    /**
     * The message whose reaction multimap the touch handler reads and rewrites.
     */
    @Comparable(type = 13)
    public MessageModel model;
    @Comparable(type = 13)
    public FreddieMessengerParams params;
    @Comparable(type = 13)
    public ReactionsFragmentHolder fragmentHolder;
    /**
     * offsetX and offsetY, in dp, set the column's left and top margins; the touch handler also
     * converts both to px for its hit test.
     */
    @Comparable(type = 0)
    public float offsetX;
    @Comparable(type = 0)
    public float offsetY;
    /**
     * paddingY sizes every item except the one at the drag slot, which takes paddingX instead.
     */
    @Comparable(type = 0)
    public float paddingY;
    @Comparable(type = 0)
    public float paddingX;
    /**
     * Used in render as the panel's absolute top position; the slot under the finger lives in
     * state.selectedReactionIndex, not here.
     */
    @Comparable(type = 3)
    public int selectedReactionIndex;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    /**
     * Holds the slot under the finger, -1 for none; makeShallowCopy gives each copy a fresh
     * container.
     */
    @Comparable(type = 14)
    public ReactionState state;
    /**
     * Its items array is indexed by emoji slot, so it needs at least as many entries as
     * REACTION_EMOJIS or buildReactionItem throws.
     */
    @Comparable(type = 13)
    public ReactionsSet reactionsSet;
    /**
     * Built in the constructor from the context's service locator; ReactionEmojiMaps and the
     * tracker provider are resolved through it.
     */
    public ScopedProvider injector;
    /**
     * The message's current reaction emoji, compared by string against each slot in render and
     * against the released emoji in the touch handler.
     */
    @Comparable(type = 13)
    public String selectedReaction;

    public ReactionBarComponent(Context context) {
        super("FreddieReactionBarComponent");
        this.injector = new ScopedProvider(2, ServiceLocator.get(context));
        this.state = new ReactionState();
    }

    @Override
    public final Component render(ComponentContext c) {
        final int position = this.selectedReactionIndex;

        final float offsetX = this.offsetX;

        final float offsetY = this.offsetY;

        final float paddingY = this.paddingY;

        final float paddingX = this.paddingX;

        final String selectedReaction = this.selectedReaction;

        final ReactionsSet reactionsSet = this.reactionsSet;

        final ReactionEmojiMaps reactionEmojiMaps = (ReactionEmojiMaps) ServiceLocator.getProvider(1, 33166, this.injector);

        // Slot under the finger, -1 when none; it drives item sizing and highlighting below.
        int currentIndex = this.state.selectedReactionIndex;
        final RowBuilder rowBuilder = RowFactory.create(c);

        ComponentBuilderCBuilderShape1_0S0300000 frontReactionItems = ShapeComponent.create(c);

        int surfaceColor = ColorResolver.resolve(c.androidContext, ThemeColor.SURFACE);

        ((ShapeComponent) frontReactionItems.A00).backgroundColor = surfaceColor;

        frontReactionItems.A1j(26f, 1);

        // The column is offset by the dp props, centers its children on both axes and has 4
        // padding on all sides.
        ColumnBuilder reactionItems = Column.create(c);

        reactionItems.setMarginTop(offsetY);

        reactionItems.setMarginLeft(offsetX);

        reactionItems.setPadding(SpacingEdge.ALL, 4f);

        reactionItems.setJustifyContent(ComponentJustification.CENTER);

        reactionItems.setAlignItems(AlignmentValues.CENTER);

        String[] emojis = ReactionEmojiMaps.REACTION_EMOJIS;
        // Slot i uses emoji i and reactionsSet.items[i], matching the slot numbers the touch
        // handler computes, so the two orders must agree.
        for (int i1 = 0; i1 < emojis.length; ++i1) {
            String emoji = emojis[i1];
            Component reactionItem;
            // The message's current reaction is wrapped in a highlight shape unless the finger is
            // on it. For example, with selectedReaction equal to emoji 2 and currentIndex 2, slot
            // 2 takes the plain branch with background color 0, while the other plain slots get
            // the surface color.
            if (StringUtil.equals(selectedReaction, emojis[i1]) && currentIndex != i1) {
                int color = ColorResolver.resolve(c.androidContext, ThemeColor.HIGHLIGHT);

                ComponentBuilderCBuilderShape1_0S0300000 frontReactionItemsBuilder;

                frontReactionItemsBuilder = ShapeComponent.create(c);

                frontReactionItemsBuilder.A1j(8f, 1);

                ShapeComponent highlightShape = (ShapeComponent) frontReactionItemsBuilder.A00;

                highlightShape.radiusX = 0;

                highlightShape.radiusY = 0;

                highlightShape.backgroundColor = color;

                frontReactionItemsBuilder.A1r(buildReactionItem(c, i1, reactionsSet, currentIndex, color, paddingY, paddingX, emoji), 1);

                reactionItem = frontReactionItemsBuilder.A1h();
            } else {
                reactionItem = buildReactionItem(c, i1, reactionsSet, currentIndex,
                        currentIndex == i1 ? 0 : ColorResolver.resolve(c.androidContext, ThemeColor.SURFACE),
                        paddingY, paddingX, emoji);
            }

            reactionItems.addChild(reactionItem);
        }

        // The panel then gets the touch handler, absolute positioning at the prop index from the
        // top, and centered alignment; the handler's args[0] is the context that the touch code
        // reads back.
        frontReactionItems.A1r(reactionItems.component, 1);

        ((ComponentBuilder4) frontReactionItems).setTouchHandler(ComponentUtils.newEventHandler(ReactionBarComponent.class, c, -1336101728, new Object[]{c, reactionEmojiMaps}));

        ((ComponentBuilder4) frontReactionItems).setPositionType(PositionType.ABSOLUTE);

        ((ComponentBuilder4) frontReactionItems).setPosition(SpacingEdge.TOP, position);

        ((ComponentBuilder4) frontReactionItems).setAlignSelf(AlignmentValues.CENTER);

        rowBuilder.addChild(frontReactionItems.A1h());

        // The row's click handler carries the id that dispatchOnEvent sends to clickListener, and
        // the row fills its parent at z-index 0.
        rowBuilder.setClickHandler(ComponentUtils.newEventHandler(ReactionBarComponent.class, c, -1351902487, new Object[]{c}));

        rowBuilder.setFlexGrow(1f);

        rowBuilder.setWidthPercent(100f);

        rowBuilder.setHeightPercent(100f);

        rowBuilder.setZIndex(0);

        return rowBuilder.component;
    }

    /**
     * Starts the drag slot at -1, meaning no emoji is under the finger.
     */
    @Override
    public final void createInitialState(ComponentContext c) {
        StateHolder holder;
        holder = new StateHolder();
        holder.setInitial(-1);

        this.state.selectedReactionIndex = (Integer) holder.value;
    }

    /**
     * Carries the drag slot across state containers; both must be ReactionState or the casts
     * throw.
     */
    @Override
    public final void copyState(StateContainer previous, StateContainer next) {
        ((ReactionState) next).selectedReactionIndex = ((ReactionState) previous).selectedReactionIndex;
    }

    /**
     * The copy gets its own ReactionState, so state written on it never lands in the original's
     * container.
     */
    @Override
    public final Component makeShallowCopy() {
        ReactionBarComponent copy;
        copy = (ReactionBarComponent) super.makeShallowCopy();

        copy.state = new ReactionState();

        return copy;
    }

    @Override
    public final StateContainer getStateData() {
        return this.state;
    }

    /**
     * Routes by handler id. The click id goes to clickListener and returns null, and the touch id
     * runs the reaction logic and returns true. -1048037474 forwards to ComponentUtils.handleEvent
     * with args[0], and any other id returns null.
     */
    @Override
    public final Object dispatchOnEvent(ComponentAction action, Object e) {
        int id = action.id;

        if (id != -1351902487) {
            if (id != -1336101728) {
                if (id != -1048037474) {
                    return null;
                }
                ComponentUtils.handleEvent((ComponentContext) action.args[0], (ComponentEvent) e);
                return null;
            }
            // Props and state come from the event's target instance; only the injector is read
            // from this.
            ViewTouchEvent touchEvent = (ViewTouchEvent) e;
            ComponentInstance instance = action.target;
            ComponentContext c = (ComponentContext) action.args[0];
            View view = touchEvent.view;
            MotionEvent motionEvent = touchEvent.event;

            ReactionBarComponent component = (ReactionBarComponent) (Object) instance;

            MessageModel message = component.model;
            FreddieMessengerParams params = component.params;
            ReactionsFragmentHolder fragmentHolder = component.fragmentHolder;
            final float rowOffsetX = component.offsetX;
            final float rowOffsetY = component.offsetY;
            String selectedReaction = component.selectedReaction;

            APAProviderShape0S0000000 trackerProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(0, 25359, this.injector);

            int currentIndex = component.state.selectedReactionIndex;
            FreddieLoggerParams loggerParams = params.loggerParams;
            ReactionTrackerImpl tracker = new ReactionTrackerImpl(trackerProvider, loggerParams);

            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();

            String[] reactions = ReactionEmojiMaps.REACTION_EMOJIS;

            int[] location = new int[2];
            view.getLocationOnScreen(location);

            // offsetX in px sets the vertical reach of the hit band, and offsetY in px is the bar
            // width that is split into slots.
            int hostingRowOffsetYPx = DimensionUtil.dipToPx(c.androidContext, rowOffsetX);
            int hostingRowHorizontalOffsetPx = DimensionUtil.dipToPx(c.androidContext, rowOffsetY);
            int hostingRowY = location[1];

            // Maps the touch point to a reaction slot; -1 when outside the bar.
            int header = -1;
            // A touch counts when rawY lies between hostingRowY minus the reach and hostingRowY
            // plus twice the reach. x is then measured within a strip of bar width centered on
            // screen: with a screen of 1080, a width of 600 and 6 emojis, the strip starts at 240
            // with 100 px per slot, so rawX 470 gives (470 - 240) / 100 = slot 2.
            if (rawY >= hostingRowY - hostingRowOffsetYPx && rawY <= hostingRowY + (hostingRowOffsetYPx * 2)) {
                int relativeX = (int) rawX - (ScreenUtils.getScreenWidth(c.androidContext) - hostingRowHorizontalOffsetPx) / 2;
                int length = reactions.length;
                // The bar width in px must be at least the emoji count, or the slot width is 0 and
                // the division throws ArithmeticException.
                int headerOffsetX = hostingRowHorizontalOffsetPx / length;
                int candidate = relativeX / headerOffsetX;
                if (candidate < length && candidate >= 0) {
                    header = candidate;
                }
            }

            // State is updated only when the slot changes, so moves inside one slot send no
            // update.
            if (header != currentIndex) {
                updateReactionIndex(c, header);
            }

            // Action 1 is MotionEvent.ACTION_UP, so changes are committed only when the finger
            // lifts.
            if (motionEvent.getAction() == 1) {
                String reaction;
                if (header != -1) {
                    reaction = reactions[header];
                } else {
                    reaction = null;
                }

                // Releasing on the current reaction means remove, and any other emoji means add.
                // With no slot, isAdding stays true, but reaction is null, so no change below
                // runs.
                boolean isAdding;
                if (reaction != null) {
                    if (reaction.equals(selectedReaction)) {
                        tracker.logRemoved();
                        isAdding = false;
                    } else {
                        tracker.logAdded();
                        isAdding = true;
                    }
                } else {
                    isAdding = true;
                }

                if (reaction != null) {
                    final ReactionMutator mutator = fragmentHolder.fragment.reactionMutator;
                    // When offline, nothing is changed or sent, but the dialog is still dismissed
                    // and the slot reset.
                    if (mutator.networkManager.isConnected()) {
                        ReactionMultimap reactionsMap;
                        // The message's multimap maps reaction emoji to Participant; a missing
                        // extra or a null multimap gives a new empty HashMultimap instead.
                        if ((message.getExtra(ReactionsStateKey.INSTANCE) == null ? null : ((MultimapValueWrapper) message.getExtra(ReactionsStateKey.INSTANCE)).multimap) == null) {
                            reactionsMap = new HashMultimap();
                        } else if (message.getExtra(ReactionsStateKey.INSTANCE) == null) {
                            reactionsMap = null;
                        } else {
                            reactionsMap = ((MultimapValueWrapper) message.getExtra(ReactionsStateKey.INSTANCE)).multimap;
                        }

                        Iterator entrySetIterator = reactionsMap.entries().iterator();
                        Participant participant = null;
                        Map.Entry entry;

                        // Finds the current user's existing reaction, if any.
                        while (true) {
                            if (!entrySetIterator.hasNext()) {
                                entry = null;
                                break;
                            }
                            entry = (Map.Entry) entrySetIterator.next();
                            if (((MessengerUserMatcher) ServiceLocator.getProvider(0, 33167, mutator.injector)).isSameUser(((Participant) entry.getValue()).userId, params)) {
                                break;
                            }
                        }

                        // The user's old entry is removed first, so picking another emoji replaces
                        // it rather than adding a second. Under the store's lock, the store also
                        // forgets the message's reaction and marks the message pending.
                        if (entry != null) {
                            reactionsMap.remove(entry.getKey(), entry.getValue());
                            UserReactionsStore store = mutator.userReactionsStore;
                            String messageId = message.messageId;

                            synchronized (store) {
                                if (messageId != null && reaction != null && store.reactionsByMessage.containsKey(messageId)) {
                                    store.reactionsByMessage.remove(messageId);
                                    store.pendingMessageIds.add(messageId);
                                }
                            }
                        }

                        // For an add, the user's Participant comes from the store's map for this
                        // thread, looked up by the matcher's user id; if the thread has no map, a
                        // null participant is put.
                        if (isAdding) {
                            UserReactionsStore reactionsStore2 = mutator.userReactionsStore;

                            Long threadKeyId = params.threadKey.getId();

                            ImmutableMap participants = (ImmutableMap) reactionsStore2.lock.get(threadKeyId);

                            reactionsMap.put(reaction, participants != null
                                    ? (Participant) participants.get(((MessengerUserMatcher) ServiceLocator.getProvider(0, 33167, mutator.injector)).getUserId(params))
                                    : participant);

                            UserReactionsStore reactionsStore3 = mutator.userReactionsStore;
                            String messageId = message.messageId;

                            // The store then records this emoji as the user's reaction for the
                            // message and marks the message pending.
                            synchronized (reactionsStore3) {
                                if (messageId != null && reaction != null) {
                                    reactionsStore3.reactionsByMessage.put(messageId, reaction);
                                    reactionsStore3.pendingMessageIds.add(messageId);
                                }
                            }
                        }

                        // The multimap is wrapped and stored under ReactionsStateKey on a message
                        // rebuilt through toBuilder; checkState throws if the result is null or an
                        // UnknownMessage.
                        ReactionsStateKey stateKey = ReactionsStateKey.INSTANCE;
                        MultimapHolder multimapHolder = new MultimapHolder();

                        multimapHolder.multimap = reactionsMap;

                        MultimapValueWrapper wrapper = new MultimapValueWrapper(multimapHolder);

                        AttachmentBuilder attachmentBuilder = message.toBuilder();
                        attachmentBuilder.putExtra(stateKey, wrapper);

                        MessageModel sentMessage = attachmentBuilder.build();

                        Preconditions.checkState(sentMessage != null);

                        Preconditions.checkState(!(sentMessage instanceof UnknownMessage));

                        MessageUpdatesService messageUpdatesService;

                        messageUpdatesService = mutator.messageUpdatesService;

                        long l = params.threadId;

                        ImmutableList list;

                        list = ImmutableList.of(sentMessage);

                        // The upsert is posted to the service's handler rather than run here, with
                        // the notify flag set to true.
                        messageUpdatesService.handler.post(new UpsertMessagesRunnable(messageUpdatesService, l, list, true));

                        // Requests are sent only while this config check passes; the local changes
                        // above happen either way.
                        if (((GatekeeperStore3) mutator.configProviderHolder.config).isEnabled(289218804196641L)) {
                            ReactionMutation mutation;

                            if (isAdding) {
                                String senderId = params.loggerParams.getActorId();

                                String reactionType = (String) ReactionEmojiMaps.REACTION_TYPE_MAP.get(reaction);

                                // An emoji missing from REACTION_TYPE_MAP is soft-reported and no
                                // add request is sent, though the local add above stays.
                                if (reactionType == null) {
                                    ((ErrorReporter) ServiceLocator.getProvider(1, 9850, mutator.injector))
                                            .softReport("FreddieMessageReactionMutatorImpl",
                                                    StringFormatUtil.formatStrLocaleSafe("Invalid reaction type %s", reaction));
                                    mutation = null;
                                } else {
                                    // The add input carries the message id, the actor id and a
                                    // reaction field; the remove input below has only the first
                                    // two.
                                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(360);

                                    input.putString(sentMessage.messageId, 125);

                                    input.putString(senderId, 182);

                                    ((GraphQlCallInput) input).setField("reaction", reactionType);

                                    ReactionAddMutation addMutation = new ReactionAddMutation();

                                    addMutation.putParam("input", input);

                                    mutation = GraphQLRequestBuilder.build(addMutation);
                                }

                                if (mutation != null) {
                                    Futures.addCallback(mutator.graphQlExecutor.execute(mutation, ReactionSentinel.UNSET), new ReactionAddCallback(), mutator.executor);
                                }

                            } else {
                                String senderId = params.loggerParams.getActorId();

                                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(361);

                                input.putString(sentMessage.messageId, 125);

                                input.putString(senderId, 182);

                                ReactionRemoveMutation removeMutation = new ReactionRemoveMutation();

                                removeMutation.putParam("input", input);

                                mutation = GraphQLRequestBuilder.build(removeMutation);

                                if (mutation != null) {
                                    Futures.addCallback(mutator.graphQlExecutor.execute(mutation, ReactionSentinel.UNSET), new ReactionRemoveCallback(), mutator.executor);
                                }
                            }
                        }
                    }
                }

                ((DialogFragment) fragmentHolder.fragment).dismiss();

                // Every release, with or without a change, dismisses the dialog and resets the
                // drag slot to -1.
                updateReactionIndex(c, -1);
            }

            // Every touch event is consumed, including moves that change nothing.
            return true;
        }

        // On the click path, the view goes to the target's clickListener, which must be set.
        ViewClickEvent clickEvent = (ViewClickEvent) e;
        ComponentInstance instance = action.target;
        View view = clickEvent.view;
        ((ReactionBarComponent) (Object) instance).clickListener.onClick(view);

        return null;
    }

    @Override
    public final boolean supportsStateUpdates() {
        return true;
    }

    /**
     * Queues a state update that sets the drag slot to index; does nothing when the context has no
     * parent component.
     */
    private static void updateReactionIndex(ComponentContext componentContext, int index) {
        if (componentContext.parentComponent == null) {
            return;
        }

        componentContext.updateState(new PendingStateUpdate(0, new Object[]{index}), "updateState:FreddieReactionBarComponent.updateReactionIndexState");
    }

    /**
     * Builds one emoji item from reactionsSet2.items[index], read while holding the set's lock.
     * The item at the drag slot takes paddingX for width and height plus a 15 top margin, and the
     * others take paddingY and no margin. Each item also gets 2 left padding, a background
     * drawable of the given color, and a content description formatted with the emoji.
     */
    private static Component buildReactionItem(ComponentContext c, int index, ReactionsSet reactionsSet2, int selectedReactionOverallIndex, int color, float paddingY, float paddingX, String emojiToLog) {
        ReactionItem[] reactiionSet;
        boolean isReactionSelected = (selectedReactionOverallIndex == index) ? true : false;
        ReactionItemComponent reactionItemComponent = new ReactionItemComponent();

        DimensionResolver dimensionResolver;
        dimensionResolver = c.dimensionResolver;

        Component parentComponent = c.parentComponent;
        if (parentComponent != null) {
            ((Component) reactionItemComponent).ownerGlobalKey = parentComponent.globalKey;
        }

        synchronized (reactionsSet2) {
            reactiionSet = reactionsSet2.items;
        }

        reactionItemComponent.reaction = reactiionSet[index];

        ComponentLayoutBuilder componentLayoutBuilder = reactionItemComponent.getLayoutBuilder();

        componentLayoutBuilder.setFlexGrow(1f);
        componentLayoutBuilder.setWidth(dimensionResolver.resolve((isReactionSelected) ? paddingX : paddingY));
        componentLayoutBuilder.setHeight(dimensionResolver.resolve((isReactionSelected) ? paddingX : paddingY));
        componentLayoutBuilder.setAlignItems(AlignmentValues.CENTER);
        componentLayoutBuilder.setPadding(SpacingEdge.LEFT, dimensionResolver.resolve(2f));
        componentLayoutBuilder.setMargin(SpacingEdge.TOP, dimensionResolver.resolve((isReactionSelected) ? 15f : 0f));
        componentLayoutBuilder.setBackground(ReactionDrawables.getDrawable(color));
        componentLayoutBuilder.setContentDescription(c.androidContext.getResources().getString(2131893432, new Object[]{emojiToLog}));

        return reactionItemComponent;
    }
}
