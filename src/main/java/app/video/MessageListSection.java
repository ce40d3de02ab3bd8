/*
 * Shows one message thread as a list whose rows can be selected one at a time. createFetch sets up
 * a root query for threadId, and its result comes back through dispatchEvent. There, each message
 * model becomes a MessageRow, and each row is rendered as a MessageRowItem whose click handler
 * toggles the selection. The selection lives in the three collections of MessageListState, which
 * the render and click handlers share by reference, and every change is reported to presenter. The
 * ids registered here with ComponentUtils.newEventHandler are the same ones dispatchEvent switches
 * on.
 */
package app.video;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.HashMap;
import com.facebook.litho.Component;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.SectionContext;
import com.facebook.litho.StateHolder;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.SectionTree;
import com.facebook.litho.SingleComponentSectionBuilder;
import com.facebook.litho.SectionTreeBuilder;

public final class MessageListSection extends ComparableSection {

    @Comparable(type = 13)
    public MessageListPresenter presenter;

    @Comparable(type = 13)
    public String threadId;

    @Comparable(type = 14)
    public MessageListState state;

    /**
     * Created in the constructor and passed to ServiceLocator.lookup each time a row is rendered;
     * isEquivalentTo does not compare it.
     */
    public ScopedProvider dataProvider;

    /**
     * Each instance starts with a fresh state container whose collections stay null until
     * initState runs.
     */
    public MessageListSection(Context context) {
        super("MessageListSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        dataProvider = new ScopedProvider(1, serviceLocator);
        state = new MessageListState();
    }

    /**
     * Walks from a message model to its sender child and reads one string field from it. Returns
     * null when the model is null, when the child is missing or when the field is null, and the
     * caller then leaves the builder's defaults in place for that message.
     */
    private static String getSenderId(GSTModelShape1S0000000 sender) {
        GSTModelShape1S0000000 messageSender;
        String senderId = null;
        if (sender != null) {
            messageSender = (GSTModelShape1S0000000) sender.getChildAs(
                    994922861,
                    GSTModelShape1S0000000.class,
                    -1704837604);
        } else {
            messageSender = null;
        }
        if (messageSender != null) {
            senderId = messageSender.getFieldString(242);
        }
        return senderId;
    }

    /**
     * Builds a tree with a single RootQuerySection keyed by threadId and a cache duration of 300.
     * Its lifecycle handler carries c as params[0] and the id that dispatchEvent treats as the
     * query-result case, so results arrive there and not in this method.
     */
    public final SectionTree createFetch(SectionContext c) {
        MessageListSection m = this;
        String threadId = m.threadId;
        ThreadQueryParams queryParams = new ThreadQueryParams(threadId);
        SectionTreeBuilder sectionTreeBuilder = SectionTree.create();
        RootQuerySection rootQueryBuilder = new RootQuerySection(((ComponentContext) c).androidContext);
        rootQueryBuilder.queryParams = queryParams;
        rootQueryBuilder.lifecycle = ComponentUtils.newEventHandler(
                c,
                1935729872,
                new Object[] { c });
        rootQueryBuilder.cacheDuration = 300L;
        sectionTreeBuilder.addSection(rootQueryBuilder);
        return sectionTreeBuilder.result;
    }

    /**
     * Moves the three collection references, not copies, into the new container. Click handlers
     * created earlier captured these same maps and list, so they keep acting on the objects the
     * new state holds.
     */
    public final void copyState(StateContainer previous, StateContainer next) {
        MessageListState prev$state = (MessageListState) previous;
        MessageListState next$state = (MessageListState) next;
        next$state.contextKeeper = prev$state.contextKeeper;
        next$state.messageListRowItemMap = prev$state.messageListRowItemMap;
        next$state.syncer = prev$state.syncer;
    }

    /**
     * Gives each collection a fresh empty instance through a StateHolder and writes it into this
     * section's state when the holder's value is non-null: two empty HashMaps and an empty
     * ArrayList for contextKeeper.
     */
    public final void initState(SectionContext c) {
        StateHolder messageListRowItemMapHolder = new StateHolder();
        StateHolder syncerHolder = new StateHolder();
        StateHolder contextKeeperHolder = new StateHolder();
        messageListRowItemMapHolder.set(new HashMap());
        syncerHolder.set(new HashMap());
        contextKeeperHolder.set(new ArrayList<>());
        Object messageListRowItemMap = messageListRowItemMapHolder.value;
        if (messageListRowItemMap != null) {
            state.messageListRowItemMap = (HashMap) messageListRowItemMap;
        }
        Object syncer = syncerHolder.value;
        if (syncer != null) {
            state.syncer = (HashMap) syncer;
        }
        Object contextKeeper = contextKeeperHolder.value;
        if (contextKeeper != null) {
            state.contextKeeper = (List) contextKeeper;
        }
    }

    public final StateContainer getState() {
        return state;
    }

    /**
     * Equivalent only when presenter, threadId and all three state collections match, and a null
     * matches only a null. MessageListPresenter has no equals of its own, so presenters match only
     * as the same instance, while the collections compare by content.
     */
    @Override
    public final boolean isEquivalentTo(ComparableSection other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            MessageListSection otherSection = (MessageListSection) other;
            if (presenter != null ? !presenter.equals(otherSection.presenter) : otherSection.presenter != null) {
                return false;
            }
            if (threadId != null ? !threadId.equals(otherSection.threadId) : otherSection.threadId != null) {
                return false;
            }
            if (state.contextKeeper != null ? !state.contextKeeper.equals(otherSection.state.contextKeeper)
                    : otherSection.state.contextKeeper != null) {
                return false;
            }
            if (state.messageListRowItemMap != null ? !state.messageListRowItemMap.equals(otherSection.state.messageListRowItemMap)
                    : otherSection.state.messageListRowItemMap != null) {
                return false;
            }
            return state.syncer != null ? state.syncer.equals(otherSection.state.syncer)
                    : otherSection.state.syncer == null;
        }
    }

    /**
     * Handles the three event ids this class registers: row click, row render and query result.
     * Any other id returns null.
     */
    public final Object dispatchEvent(ComponentAction componentAction, Object o) {
        switch (componentAction.eventId) {
            case 147073804:
                MessageRowAction action = (MessageRowAction) o;

                ComponentInstance instance = componentAction.dispatcher;
                // params is the array built in the render case: [1] maps each message id to its
                // offlineThreadingId, [2] is syncer and [3] is contextKeeper.
                Object[] objects = componentAction.params;
                ComponentContext componentContext = action.componentContext;
                String messageId = action.messageKey;
                HashMap messageListRowItemMap = (HashMap) objects[1];
                HashMap syncer = (HashMap) objects[2];
                List componentContextList = (List) objects[3];
                MessageListPresenter messageListPresenter = ((MessageListSection) instance).presenter;
                // Only one row is selected at a time: selecting a new row deselects the previous one
                if (!syncer.containsKey(messageId)) {
                    // A different row is already selected. Its saved context, the only element of
                    // the list, gets updateState before both collections are cleared. Example:
                    // with A selected, tapping B calls updateState on A's context, then stores B
                    // with its offlineThreadingId and B's context.
                    if (!syncer.isEmpty()) {
                        ComponentContext lastContext = (ComponentContext) componentContextList.get(0);
                        MessageRowItem.updateState(lastContext);
                        syncer.clear();
                        componentContextList.clear();
                    }
                    // syncer maps the selected id to the value the render case stored for it, and
                    // that value becomes updateTitle's second argument.
                    syncer.put(messageId, messageListRowItemMap.get(messageId));
                    componentContextList.add(componentContext);
                    MessageRowItem.updateState(componentContext);
                } else {
                    // Tapping the selected row again calls updateState on its context and empties
                    // both collections, so the presenter receives two empty strings.
                    MessageRowItem.updateState(componentContext);
                    syncer.remove(messageId);
                    componentContextList.clear();
                }
                // No presenter means the selection still changes but is reported to no one.
                if (messageListPresenter != null) {
                    if (syncer.isEmpty()) {
                        messageListPresenter.updateTitle("", "");
                    } else {
                        messageListPresenter.updateTitle(
                                messageId,
                                (String) syncer.get(messageId));
                    }
                }

                break;
            // Render case, reached once per MessageRow through the renderEventHandler set in the
            // query-result case; it builds one MessageRowItem for the row.
            case 1193633907:
                DiffData diffData = (DiffData) o;
                ComponentInstance instance1 = componentAction.dispatcher;
                SectionContext sectionContext = (SectionContext) componentAction.params[0];
                MessageRow item = (MessageRow) diffData.model;
                // The collections come from the dispatching section's current state, so the click
                // handler created below captures the same objects that copyState later carries
                // forward.
                MessageListState messageListSectionState = ((MessageListSection) instance1).state;
                HashMap messageListRowItemMap1 = messageListSectionState.messageListRowItemMap;
                HashMap markerMap3 = messageListSectionState.syncer;
                List list = messageListSectionState.contextKeeper;
                // The comparison key comes from the service locator through this section's
                // dataProvider.
                String selfKey = (String) ServiceLocator.lookup(
                        0,
                        33671,
                        dataProvider);

                // String.equals(null) is false, so when no key is found every row is marked as
                // received.
                boolean isSent = item.senderId.equals(selfKey);
                MessageRowItem row = new MessageRowItem(((ComponentContext) sectionContext).androidContext);
                Component component = ((ComponentContext) sectionContext).componentScope;

                if (component != null) {
                    // Gives the row the global key of the component in scope, when there is one.
                    row.ownerGlobalKey = component.globalKey;
                }
                row.messageText = item.messageSnippet;
                row.sent = isSent;
                row.messageKey = item.messageId;
                String offlineThreadingId = item.offlineThreadingId;
                // Packs the context and the three state collections into the click handler's
                // params in the order the click case reads them back.
                row.clickHandler = ComponentUtils.newEventHandler(
                        sectionContext,
                        147073804,
                        new Object[] { sectionContext, messageListRowItemMap1, markerMap3, list });
                // Records id to offlineThreadingId so that the click case can read it when the row
                // is selected; rendering the same id again overwrites the entry.
                messageListRowItemMap1.put(row.messageKey, offlineThreadingId);
                ComponentResultBuilder builder = RecyclerViewRecycler.create();
                builder.component = row;
                return builder.build();
            // Query-result case, reached through the lifecycle handler from createFetch, whose
            // params[0] is the context passed there. Fetch state ordinal 2 with non-null threads
            // builds the message list, ordinal 3 shows MessageListPlaceholder, and every other
            // ordinal renders an EmptyComponent.
            case 1935729872:
                RootQueryResult rootQueryResult = (RootQueryResult) o;

                SectionContext componentContext22 = (SectionContext) componentAction.params[0];
                Object result = rootQueryResult.responseModel;
                FetchState fetchState = rootQueryResult.fetchState;

                GSTModelShape1S0000000 threads = (GSTModelShape1S0000000) result;
                SectionTreeBuilder sectionTreeBuilder = SectionTree.create();
                switch (fetchState.ordinal()) {
                    case 2:
                        if (threads != null) {
                            ChildrenUpdate messageListUpdate = null;
                            ImmutableCollection messageListRowItemModel = null;

                            if (threads != null) {
                                // Descends from threads to its first node, then to messages, then
                                // to the message list. A missing level leaves the model list null,
                                // which yields an empty message list.
                                GSTModelShape1S0000000 firstNodeModel = (GSTModelShape1S0000000) threads.getChildAs(
                                        1026442562,
                                        GSTModelShape1S0000000.class,
                                        -772098734);

                                if (firstNodeModel != null) {
                                    GSTModelShape1S0000000 messages = (GSTModelShape1S0000000) firstNodeModel.getChildAs(
                                            -462094004,
                                            GSTModelShape1S0000000.class,
                                            2043941653);

                                    if (messages != null) {
                                        messageListRowItemModel = messages.getListAs(
                                                104993457,
                                                GSTModelShape1S0000000.class,
                                                -315718725);
                                    }
                                }
                            }
                            ImmutableList.Builder<MessageRow> messageSectionBuilder = new ImmutableList.Builder<>();
                            ImmutableCollection items = messageListRowItemModel;

                            if (items != null) {
                                Iterator messageIterator = items.iterator();
                                while (messageIterator.hasNext()) {
                                    GSTModelShape1S0000000 messageRowDataModel = (GSTModelShape1S0000000) messageIterator.next();
                                    MessageRowBuilder messageBuilder = new MessageRowBuilder();
                                    // All four strings must be present before any is copied.
                                    // Otherwise the builder keeps its empty-string defaults, and a
                                    // row carrying them is still added to the list.
                                    if (messageRowDataModel != null
                                            && (messageRowDataModel != null ? messageRowDataModel.getFieldString(306) : null) != null
                                            && (messageRowDataModel != null ? messageRowDataModel.getFieldString(350) : null) != null
                                            && (messageRowDataModel != null ? messageRowDataModel.getFieldString(478) : null) != null
                                            && getSenderId(messageRowDataModel) != null) {
                                        messageBuilder.messageId = messageRowDataModel != null ? messageRowDataModel.getFieldString(306) : null;
                                        ModelUtils.checkNotNull(messageBuilder.messageId, "messageId");
                                        messageBuilder.offlineThreadingId = messageRowDataModel != null ? messageRowDataModel.getFieldString(350) : null;
                                        ModelUtils.checkNotNull(messageBuilder.offlineThreadingId, "offlineThreadingId");
                                        messageBuilder.messageSnippet = messageRowDataModel != null ? messageRowDataModel.getFieldString(478) : null;
                                        ModelUtils.checkNotNull(messageBuilder.messageSnippet, "messageSnippet");
                                        messageBuilder.senderId = getSenderId(messageRowDataModel);
                                        ModelUtils.checkNotNull(messageBuilder.senderId, "senderId");
                                    }
                                    MessageRow messageRowWithValues = new MessageRow(messageBuilder);
                                    messageSectionBuilder.add(messageRowWithValues);
                                }
                            }
                            ImmutableList<MessageRow> messageList = messageSectionBuilder.build();
                            // A children update is created only when there is at least one row.
                            // Each row then goes through the render case with componentContext22
                            // as params[0].
                            if (!messageList.isEmpty()) {
                                messageListUpdate = new ChildrenUpdate();
                                messageListUpdate.data = messageList;
                                messageListUpdate.renderEventHandler = ComponentUtils.newEventHandler(
                                        componentContext22,
                                        1193633907,
                                        new Object[] { componentContext22 });
                            }
                            sectionTreeBuilder.addSection(messageListUpdate);
                        }
                        break;
                    case 3:
                        sectionTreeBuilder.addSectionBuilder(MessageListPlaceholder.create(componentContext22));
                        break;
                    default:
                        // Fallback for every other fetch state: one EmptyComponent, keyed to the
                        // owner in scope of a new context derived from componentContext22.
                        SingleComponentSectionBuilder emptyBuilder = SingleComponentSectionBuilder.create(componentContext22);
                        ComponentContext componentContext3 = new ComponentContext(componentContext22);
                        Component emptyComponent = new EmptyComponent();
                        Component component3 = componentContext3.componentScope;

                        if (component3 != null) {
                            emptyComponent.ownerGlobalKey = component3.globalKey;
                        }
                        emptyBuilder.setComponent(emptyComponent);
                        sectionTreeBuilder.addSectionBuilder(emptyBuilder);
                }
                return sectionTreeBuilder.result;
        }

        return null;
    }

    /**
     * Casts before delegating. A non-null argument that is not a ComparableSection throws
     * ClassCastException.
     */
    public final boolean isEquivalentTo(Object other) {
        return isEquivalentTo((ComparableSection) other);
    }
}
