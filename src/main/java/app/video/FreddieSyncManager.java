/*
 * Keeps per-thread view state for a messaging thread screen and rebuilds it as fetch starts, fetch
 * results, fetch failures and pushed messages arrive. Each public callback looks up a
 * ThreadViewState in sessionMap by thread id, returns quietly if there is none, and otherwise
 * changes that state in place: status and error fields, the two cursors, and messageList. Lists
 * are combined through the shared MessageMerger, with a fresh MessageDeduplicator for each merge.
 * Successful results are filtered by timestamp, given participant nicknames, and merged with
 * messages buffered before the first fetch. Prompt and thread markers, pending local messages and
 * local reactions are then added. Failures, completed results and merged upserts end in
 * publishState, which stores a SyncSnapshot on the session and posts it to each listener on an
 * executor.
 */
package app.video;

import java.util.UUID;
import android.os.Handler;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.util.TriState;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.base.Objects;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Obtained only through getInstance, which caches one instance in instancePool and builds a new
 * one only when the holder asks for it. The helper objects, merger, handler and provider are
 * created once in the constructor and shared by every thread state kept in sessionMap.
 */
@UserScoped
public final class FreddieSyncManager {
    /**
     * Created lazily inside getInstance while holding the class lock; this class never sets it
     * back to null.
     */
    private static ScopeHolder instancePool = null;

    /**
     * Maps thread id to ThreadViewState. startFetch, onGraphServiceFailure, onMessageUpserted and
     * onSuccessfulGraphServiceResult each begin with a lookup here and do nothing when the id is
     * absent.
     */
    public final ThreadStateMap sessionMap;
    public final ThreadViewRef dataCallback;
    public final ThreadViewHandle graphListener;
    public final CursorListener resultListener;
    public final Handler handler;
    /**
     * Built with a MessageComparator and used for every mergeMessages call in this class. Each
     * call gets its own MessageDeduplicator, so changeCount and hasChanges read after a merge
     * describe that merge alone.
     */
    public final MessageMerger messageMerger;
    /**
     * Passed to most ServiceLocator lookups here. A few lookups go instead through the injector
     * field of a service that was already fetched.
     */
    public ScopedProvider componentCache;
    /**
     * Optional status listener. While it is null, startFetch sends no notification and both cursor
     * updaters leave the cursors untouched.
     */
    public ThreadViewCallback listener;

    /**
     * Drops messages older than minTimestamp and keeps the rest in their original order. A message
     * whose sender has an entry in threadInfo.participantNicknames is rebuilt with a copy of the
     * sender that carries that nickname. A null list yields an empty list. Example: with
     * minTimestamp 1000, messages at 900 and 1200 give a list holding only the 1200 one. When the
     * result is non-empty and a prompt plugin exists, setPromptShown(2) is called. Perf marks
     * bracket the whole pass.
     */
    private ImmutableList filterAndTransformResults(ImmutableList list, long minTimestamp, ThreadViewState threadViewState, Integer mark) {
        ImmutableList transformed;
        PerfLogger perfLogger = (PerfLogger) ServiceLocator.getService(8, 33237, componentCache);
        perfLogger.mark("on_network_data_result_processed_start");
        transformed = ImmutableList.of();
        if (!(list == null)) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ThreadMessage entry = (ThreadMessage) iterator.next();
                // The bound is inclusive, so a message stamped exactly at minTimestamp is kept.
                if (!(entry.timestampMs < minTimestamp)) {
                    Participant participant = entry.sender;
                    String entryKey = participant.userId;
                    // Senders with no nickname entry are added unchanged, with no rebuild.
                    if (threadViewState.threadInfo.participantNicknames.containsKey(entryKey)) {
                        ParticipantBuilder participantBuilder = new ParticipantBuilder(participant);
                        participantBuilder.nickname = (String) threadViewState.threadInfo.participantNicknames.get(entryKey);
                        Participant senderNew = new Participant(participantBuilder);
                        AttachmentBuilder mb = entry.toBuilder();
                        mb.sender = senderNew;
                        // The sender is set on the builder before refreshSender runs, so that call
                        // sees the participant with the nickname.
                        mb.refreshSender();
                        builder.add(mb.build());
                    }
                    else {
                        builder.add(entry);
                    }

                }

            }
            transformed = builder.build();
        }
        QuickPerfHolder qph = (QuickPerfHolder) ServiceLocator.getService(6, 8409, componentCache);
        // mark is non-null only when onSuccessfulGraphServiceResult started a marker instance. The
        // other fetch types pass null and skip this point.
        if ( mark!= null) {
            ((QuickPerformanceLogger) ServiceLocator.getService(1, 41705, qph.injector)).markerPoint(35913730, (int) mark, "on_data_transformed_finished");
        }

        if (!transformed.isEmpty()) {
            if (threadViewState.promptPlugin != null) {
                threadViewState.promptPlugin.setPromptShown(2);
            }

        }

        PerfLogger perfLogger2 = (PerfLogger) ServiceLocator.getService(8, 33237, componentCache);
        perfLogger2.mark("on_network_data_result_processed_end");
        return transformed;

    }

    /**
     * Merges a PromptMessage of the chosen type into messageList, unless the first item is already
     * a prompt of that type. When the config gate is off, params.promptType is used as is.
     */
    private void addStatusMarker(ThreadViewState threadViewState) {
        Object messages;
        int promptType;
        if (((ConfigProviderHolder) ServiceLocator.getService(2, 17590, componentCache)).isEnabled()) {
            promptType = threadViewState.params.promptType;
            ThreadInfo info = threadViewState.threadInfo;
            int messageCount = info.messageCount;
            if (promptType == 0) {
                // With the gate on and a params type of 0, the type comes from
                // threadInfo.messageCount. Counts 1 or 5 give 3, counts 3 or 4 give 4, 6 gives 6,
                // and any other count gives 0. Example: messageCount 4 gives 4, and messageCount 2
                // gives 0.
                switch (messageCount) {
                    case 1:
                    case 5: {
                        promptType = 3;
                        break;
                    }
                    case 3:
                    case 4:
                        promptType = 4;
                        break;
                    case 6: {
                        promptType = 6;
                        break;
                    }
                    default:
                        promptType = 0;
                        break;

                }
            }
        }
        else {
            promptType = threadViewState.params.promptType;
        }

        if (threadViewState.messageList.isEmpty()) {
            messages = null;
        } else {
            messages = ((ImmutableList) threadViewState.messageList).get(0);
        }

        // A leading prompt of a different type still gets a new prompt merged in, even when the
        // new type is 0. Without a leading prompt, a type of 0 adds nothing.
        if (messages instanceof PromptMessage) {
            if (promptType == ((PromptMessage) ((ImmutableList) threadViewState.messageList).get(0)).promptType) {
                return;
            }

        } else {
            if (promptType == 0) {
                return;
            }

        }

        MessageMerger mm = this.messageMerger;
        ImmutableList marker = threadViewState.messageList;
        PromptBuilder pb = new PromptBuilder();
        pb.promptType = promptType;
        // The thread name goes on the prompt only when the thread key does not ask to hide it;
        // otherwise the prompt's name is null.
        pb.name = !threadViewState.params.threadKey.shouldHideThreadName() ? threadViewState.threadInfo.name : null;
        threadViewState.messageList = ImmutableList.copyOf(mm.mergeMessages(marker, Collections.singletonList(pb.build()), new MessageDeduplicator()));
    }

    /**
     * Acts only when params.minTimestampMs equals 10000000001L and hasNewerMessages is false. In
     * that case it merges a ThreadMarker built from the current threadInfo into messageList. The
     * sender is taken from the last item, whether that item is a marker or a message, and is null
     * for an empty list.
     */
    private void addThreadMarker(ThreadViewState threadViewState) {
        if (threadViewState.params.minTimestampMs == 10000000001L) {
            ThreadInfo threadInfo = threadViewState.threadInfo;
            final Object lastLoadedMessage;
            if (threadViewState.messageList.isEmpty()) {
                lastLoadedMessage = null;
            } else {
                ImmutableList messages = threadViewState.messageList;
                lastLoadedMessage = messages.get(messages.size() - 1);
            }
            if (!threadViewState.hasNewerMessages) {
                final boolean isThreadMarker = lastLoadedMessage instanceof ThreadMarker;
                // A last item that is already a marker with an equal threadInfo stops the merge.
                // Calling this again after the same result therefore adds no duplicate marker.
                if (!isThreadMarker || !Objects.equal(((ThreadMarker) lastLoadedMessage).threadInfo, threadInfo)) {
                    MessageMerger messageMerger = this.messageMerger;
                    ImmutableList messageList = threadViewState.messageList;

                    ThreadMarkerBuilder threadMarkerBuilder = new ThreadMarkerBuilder();
                    threadMarkerBuilder.threadInfo = threadInfo;
                    threadMarkerBuilder.sender = isThreadMarker ? ((ThreadMarker) lastLoadedMessage).sender : lastLoadedMessage == null ? null : ((ThreadMessage) lastLoadedMessage).sender;
                    threadViewState.messageList = ImmutableList.copyOf(messageMerger.mergeMessages(messageList, Collections.singletonList(threadMarkerBuilder.build()), new MessageDeduplicator()));
                    return;
                }
            }
        }
    }

    /**
     * Private: getInstance is the only caller, and it passes the context returned by enterScope.
     * The three helper objects receive this manager as a back-reference, and the handler runs on
     * ExecutorHolder.mainLooper.
     */
    private FreddieSyncManager(final InjectorContext injectorContext) {
        sessionMap = new ThreadStateMap();
        graphListener = new ThreadViewHandle(this);
        resultListener = new CursorListener(this);
        dataCallback = new ThreadViewRef(this);
        messageMerger = new MessageMerger(new MessageComparator());

        handler = new Handler(ExecutorHolder.mainLooper);
        listener = null;
        componentCache = new ScopedProvider(16, injectorContext);
    }

    /**
     * Copies the result's older cursor into pendingSendText and sets hasOlderMessages from whether
     * that cursor is non-null. Example: a null olderCursor sets hasOlderMessages to false. Nothing
     * changes when no listener is registered. For fetchType 2, a cursor the state already holds is
     * kept.
     */
    private void updateCursorBefore(ThreadViewState threadViewState, GraphResult result, final int fetchType) {
        if (listener == null || (fetchType == 2 && threadViewState.pendingSendText != null)) {
            return;
        }

        threadViewState.pendingSendText = result.olderCursor;
        threadViewState.hasOlderMessages = threadViewState.pendingSendText != null;
    }

    /**
     * Newer-direction counterpart of updateCursorBefore: pendingSendId takes newerCursor, and
     * hasNewerMessages follows whether it is null. addThreadMarker reads that flag, so this must
     * run before it. The skip rules are the same: no listener, or fetchType 2 with a cursor
     * already set.
     */
    private void updateCursorAfter(ThreadViewState threadViewState, final GraphResult graphResult, int fetchType) {
        if (listener == null || (fetchType == 2 && threadViewState.pendingSendId != null)) {
            return;
        }

        threadViewState.pendingSendId = graphResult.newerCursor;
        threadViewState.hasNewerMessages = threadViewState.pendingSendId != null;
    }

    /**
     * Builds a SyncSnapshot from the state's current fields and hands it to the session reached
     * through viewListenerRef. When that reference returns null, nothing is published and
     * threadKeyHolder stays as it is, so it will go into a later snapshot. Each session listener
     * gets its own EventNotifier on the shared executor, and the notifications run asynchronously.
     */
    public static void publishState(final FreddieSyncManager manager, final ThreadViewState threadViewState) {
        final SessionHolder holder = (SessionHolder) threadViewState.viewListenerRef.get();
        if (holder == null) {
            return;
        }

        // For a one-to-one thread, the presence status is folded into threadInfo before the
        // snapshot is taken, so the snapshot carries it.
        if (ThreadViewState.getOneToOneUserKey(threadViewState) != null) {
            final PresenceManager presenceManager = (PresenceManager) ServiceLocator.getService(1, 33250, manager.componentCache);
            updateSource(threadViewState, presenceManager.getPresenceStatus(ThreadViewState.getOneToOneUserKey(threadViewState)));
        }

        final SyncSnapshot updatedDataSnapshot = new SyncSnapshot(threadViewState.sendStatus,
                threadViewState.loadStatus, threadViewState.threadInfo,
                threadViewState.messageList, threadViewState.hasNewerMessages,
                threadViewState.hasOlderMessages, threadViewState.hasPendingUpdate,
                threadViewState.promptPlugin, threadViewState.loadError, threadViewState.threadKeyHolder);

        // Store the snapshot on the session and notify each of its listeners
        final FreddieThreadObserver session = holder.session;
        // Stored before the listeners are notified, so a later onEvent on the session posts this
        // same snapshot.
        session.latestState = updatedDataSnapshot;
        Iterator<ThreadEvent> iterator = session.listeners.iterator();
        while (iterator.hasNext()) {
            final ThreadEvent next = iterator.next();

            ExecutorHolder.getExecutor().execute(new EventNotifier(next, updatedDataSnapshot));
        }

        // Clear threadKeyHolder after it's been propagated
        threadViewState.threadKeyHolder = null;
    }

    /**
     * Returns true only when threadInfo was replaced with a copy that carries the new status. An
     * UNSET status is ignored. The comparison uses ==, so an equal but separate ActiveStatus
     * object still counts as a change.
     */
    public static boolean updateSource(final ThreadViewState threadViewState, final ActiveStatus activeStatus) {
        if (activeStatus.state == TriState.UNSET || threadViewState.threadInfo.activeStatus == activeStatus) {
            return false;
        } else {
            final ThreadInfoBuilder infoBuilder = new ThreadInfoBuilder(threadViewState.threadInfo);
            infoBuilder.activeStatus = activeStatus;
            threadViewState.threadInfo = new ThreadInfo(infoBuilder);
            return true;
        }
    }

    /**
     * Sets sendStatus to 1 and clears loadError, then maps index to a fetch type. Index 3 gives 1
     * and index 1 gives 3. Any other index gives 2 when centerTimestampMs is 0, and 9 otherwise.
     * Example: index 0 with centerTimestampMs 500 gives 9. Nothing is published here; only the
     * listener, if set, is told the params and the fetch type.
     */
    public final void startFetch(final FreddieMessengerParams params, final int index) {
        // Mark the thread as fetching
        final ThreadViewState state = (ThreadViewState) sessionMap.get(params.threadId);
        if (state == null) {
            return;
        }
        state.sendStatus = 1;
        state.loadError = null;

        // Determine the type of fetch from the requested index and the anchor
        int fetchType;
        if (index == 3) {
            fetchType = 1;
        } else if (index == 1) {
            fetchType = 3;
        } else if (params.centerTimestampMs == 0L) {
            fetchType = 2;
        } else {
            fetchType = 9;
        }

        // Start the perf markers for initial loads and jumps to a message
        if (fetchType == 2 || fetchType == 1) {
            final PerfLogger perfLogger = (PerfLogger) ServiceLocator.getService(8, 33237, componentCache);
            perfLogger.start("initial_load");
            final PerfLogger perfLogger2 = (PerfLogger) ServiceLocator.getService(8, 33237, componentCache);
            perfLogger2.mark("on_network_data_fetch_start");
        }

        if (fetchType == 9) {
            final PerfLogger perfLogger3 = (PerfLogger) ServiceLocator.getService(8, 33237, componentCache);
            perfLogger3.start("closest_x_messages");
            final PerfLogger perfLogger4 = (PerfLogger) ServiceLocator.getService(8, 33237, componentCache);
            perfLogger4.mark("on_network_data_fetch_start");
        }

        if (listener != null) {
            listener.onStatusChanged(params, fetchType);
        }
    }

    /**
     * Records a failed fetch and publishes it. Types 6 and 7 set loadStatus to 2, and every other
     * type sets sendStatus to 2. The switch then stores err in loadError: unwrapped for type 0,
     * and wrapped in an error class chosen by type otherwise. Example: fetchType 5 sets sendStatus
     * 2 and a NetworkFailureError. A type the switch does not list leaves the previous loadError
     * in place.
     */
    public void onGraphServiceFailure(long id, int fetchType, Throwable err) {
        ThreadViewState threadViewState = (ThreadViewState) this.sessionMap.get(id);
        if (threadViewState == null) {
            return;
        }
        if (fetchType == 6 || fetchType == 7) {
            threadViewState.loadStatus = 2;
        } else {
            threadViewState.sendStatus = 2;
        }
        switch (fetchType) {
            case 0:
                threadViewState.loadError = err;
                break;
            case 1:
            case 2:
            case 3:
            case 9:
                PerfLogger perfLogger = (PerfLogger) ServiceLocator.getService(8, 33237, this.componentCache);
                String configString = CallConfiguration.$const$string(55);
                // The null check and the apply call both run while holding the logger's monitor,
                // so they see the same headerProps value.
                synchronized (perfLogger) {
                    if (perfLogger.headerProps != null) {
                        perfLogger.headerProps.apply(configString);
                    }
                }
                // Of the initial-load types, only 9 is recorded as a timeout. Types 1, 2 and 3
                // become FetchFailureError.
                if (fetchType == 9) {
                    threadViewState.loadError = new FetchTimeoutError(err);
                    break;
                } else {
                    threadViewState.loadError = new FetchFailureError(err);
                    break;
                }
            case 4:
            case 5:
                threadViewState.loadError = new NetworkFailureError(err);
                break;
            case 6:
            case 7:
                threadViewState.loadError = new ServerFailureError(err);
                break;
            case 8:
                threadViewState.loadError = new CancelledFetchError(err);

        }
        publishState(this, threadViewState);
    }

    /**
     * Takes pushed messages for a thread. If any message is not yet post-processed, the whole
     * batch is run through MessageProcessor. Before the first successful result (isFetchComplete
     * false) and without forceMerge, the batch is only buffered in participantList and nothing is
     * published. onSuccessfulGraphServiceResult merges that buffer for types 1, 2, 3 and 9.
     * Otherwise the batch is merged into messageList, the participant entries are re-merged when
     * enabled, and the state is published.
     */
    public void onMessageUpserted(long id, ImmutableList nList, boolean forceMerge) {
        ThreadViewState threadViewState = (ThreadViewState) this.sessionMap.get(id);
        if (threadViewState == null) {
            return;
        }
        FreddieMessengerParams freddieMessengerParams = threadViewState.params;
        boolean allProcessed = true;
        Iterator it = nList.iterator();
        while (it.hasNext()) {
            PostProcessState postProcessState = ((ThreadMessage) it.next()).processingState;
            // Both POST_PROCESSED and POST_PROCESSED_UNCHANGED count as done. The loop stops at
            // the first other state, because one such message is enough to reprocess the batch. An
            // empty batch counts as processed.
            if (!(postProcessState == PostProcessState.POST_PROCESSED || postProcessState == PostProcessState.POST_PROCESSED_UNCHANGED)) {
                allProcessed = false;
                break;
            }
        }
        if (!allProcessed) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it2 = nList.iterator();
            while (it2.hasNext()) {
                ThreadMessage message = (ThreadMessage) it2.next();
                builder.add(((MessageProcessor) ServiceLocator.getService(10, 33161, this.componentCache)).process(message, freddieMessengerParams));
            }
            nList = builder.build();
        }
        if (threadViewState.isFetchComplete || forceMerge) {
            threadViewState.messageList = ImmutableList.copyOf(this.messageMerger.mergeMessages(threadViewState.messageList, nList, new MessageDeduplicator()));
            if (((ThreadViewFeatureGates) ServiceLocator.getService(3, 33152, this.componentCache)).isParticipantListEnabled(threadViewState.params)) {
                ImmutableList participants = threadViewState.threadInfo.participants;
                threadViewState.messageList = ThreadListFilter.merge(threadViewState.messageList, ((ThreadListFilter) ServiceLocator.getService(5, 33219, this.componentCache)).filter(participants, threadViewState.params));
            }
            publishState(this, threadViewState);
            return;
        }
        // Merged into the existing buffer rather than replacing it, so several early batches
        // collect until the first result arrives.
        threadViewState.participantList = this.messageMerger.mergeMessages(threadViewState.participantList, nList, new MessageDeduplicator());
    }

    /**
     * Applies a successful fetch. It resets the fetch timer, sets the same status field as
     * onGraphServiceFailure but clears loadError, marks the fetch complete, and keeps metadata in
     * threadKeyHolder for the next snapshot. Merging then depends on the type. Types 1, 2, 3 and 9
     * refresh threadInfo from the summary and rebuild the list with cursors and markers. Types 4
     * and 5 add newer messages, 6 and 7 add older ones, and 8 re-merges with a recomputed time
     * floor. Pending local messages and local reactions are layered on last, and then the state is
     * published.
     */
    public void onSuccessfulGraphServiceResult(long id, GraphResult graphResult, int initialLoadStatus, FetchLoggingInfo metadata) {
        ThreadViewState threadViewState = (ThreadViewState) this.sessionMap.get(id);
        if (threadViewState != null) {
            threadViewState.fetchTimer.reset();
            Integer instanceId = null;
            final QuickPerfHolder holder = (QuickPerfHolder) ServiceLocator.getService(6, 8409, this.componentCache);
            String str = String.valueOf(threadViewState.params.threadId);
            // A marker instance is started only when this gatekeeper check is true. Otherwise
            // instanceId stays null, and every later marker call in this method and in
            // filterAndTransformResults is skipped. The hash of a random UUID ties the start, the
            // points and the end of one instance together.
            if (((GatekeeperStore2) ServiceLocator.getService(0, 9841, holder.injector)).getBoolean(759, false)) {
                instanceId = UUID.randomUUID().hashCode();

                ((QuickPerformanceLogger) ServiceLocator.getService(1, 41705, holder.injector)).markerStart(35913730, (int) instanceId, "PARAM_FREDDIE_INSTANCE_ID", (String) str);
                ((QuickPerformanceLogger) ServiceLocator.getService(1, 41705, holder.injector)).markerAnnotate(35913730, (int) instanceId, "START_PROCESSING_MESSAGES", (String) str);
            }

            // Update current load status
            if (initialLoadStatus == 6 || initialLoadStatus == 7) {
                threadViewState.loadStatus = 2;
            } else {
                threadViewState.sendStatus = 2;
            }

            // Update flags and latest thread key
            threadViewState.isFetchComplete = true;
            threadViewState.loadError = null;
            // publishState includes this value in the snapshot and then sets it back to null.
            threadViewState.threadKeyHolder = metadata;
            if (graphResult != null) {
                switch (initialLoadStatus) {
                    case 1:
                    case 2:
                    case 3:
                    case 9:
                        // Load from remote, refreshing the thread info from the summary
                        final PerfLogger perfLogger2 = (PerfLogger) ServiceLocator.getService(8, 33237, this.componentCache);
                        perfLogger2.mark("on_network_data_fetch_end");

                        ThreadSummary threadSummary = graphResult.summary;
                        // Without a summary, the existing threadInfo is kept and only the message
                        // merge below runs.
                        if (threadSummary != null) {
                            int messageCount = threadSummary.messageCount;
                            ThreadInfo threadInfo = threadViewState.threadInfo;

                            final ThreadInfoBuilder infoBuilder = new ThreadInfoBuilder(threadInfo);
                            // Each checkNotNull call wraps an assignment, so the summary value is
                            // both stored on the builder and checked under the given name.
                            BuilderChecks.checkNotNull(infoBuilder.id = threadSummary.id, "id");
                            infoBuilder.color = threadSummary.color;
                            infoBuilder.threadKeyString = threadSummary.inviteLink;
                            infoBuilder.threadDisplayName = threadSummary.description;
                            infoBuilder.threadName = threadSummary.threadName;
                            infoBuilder.name = threadSummary.name;
                            infoBuilder.activeStatus = threadSummary.snapshot;
                            infoBuilder.participants = threadSummary.participants;
                            infoBuilder.isPinned = threadSummary.isPinned;
                            BuilderChecks.checkNotNull(infoBuilder.isOtherUserBlockedOnFacebook = threadSummary.isOtherUserBlockedOnFacebook, "isOtherUserBlockedOnFacebook");
                            BuilderChecks.checkNotNull(infoBuilder.isOtherUserBlockedOnMessenger = threadSummary.isOtherUserBlockedOnMessenger, "isOtherUserBlockedOnMessenger");
                            BuilderChecks.checkNotNull(infoBuilder.isNotificationMuted = threadSummary.isNotificationMuted, "isNotificationMuted");
                            BuilderChecks.checkNotNull(infoBuilder.isMentionsMuted = threadSummary.isMentionsMuted, "isMentionsMuted");
                            BuilderChecks.checkNotNull(infoBuilder.isReactionsMuted = threadSummary.isReactionsMuted, "isReactionsMuted");
                            int pCount = threadSummary.participantCount;
                            infoBuilder.messageCount = messageCount;
                            infoBuilder.participantCount = pCount;
                            String string = threadViewState.params.messagingUiStyle;
                            // A null style from params becomes mib_style_unset, so the
                            // checkNotNull below does not fail on it.
                            if (string == null) {
                                string = "mib_style_unset";
                            } else if ("mib_style_unset".equals(string)) {
                                string = "mib_style_unset";
                            }
                            infoBuilder.messagingUiStyle = string;
                            BuilderChecks.checkNotNull(infoBuilder.messagingUiStyle, "messagingUiStyle");
                            BuilderChecks.checkNotNull(infoBuilder.blockedUsersOnGroupThread = threadSummary.blockedUsersOnGroupThread, "blockedUsersOnGroupThread");
                            infoBuilder.folder = threadSummary.folder;
                            infoBuilder.archiveState = threadSummary.archiveState;
                            infoBuilder.threadStatus = threadSummary.threadStatus;
                            infoBuilder.lastMessage = threadSummary.lastMessage;
                            infoBuilder.unreadCount = threadSummary.unreadCount;
                            infoBuilder.lastActivityTime = threadSummary.lastActivityTime;
                            BuilderChecks.checkNotNull(infoBuilder.firstSenderID = threadSummary.firstSenderId, "firstSenderID");
                            BuilderChecks.checkNotNull(infoBuilder.participantNicknames = threadSummary.participantNicknames, "participantNicknames");
                            BuilderChecks.checkNotNull(infoBuilder.threadAdminIds = threadSummary.threadAdminIds, "threadAdminIds");
                            infoBuilder.isArchived = threadSummary.isArchived;
                            // Send permission and thread type are recomputed from params and the
                            // summary's participant count only while this gate is on. Otherwise
                            // the values copied from the earlier threadInfo remain.
                            if (((ConfigProviderHolder) ServiceLocator.getService(2, 17590, this.componentCache)).isEnabled()) {
                                FreddieMessengerParams params = threadViewState.params;
                                infoBuilder.isSendAllowed = ThreadInfoFactory.isSendAllowed(!params.sendDisabled, pCount);
                                infoBuilder.threadType = ThreadInfoFactory.mapThreadType(params.threadType, pCount);
                            }
                            ThreadInfo newThreadInfo;
                            threadViewState.threadInfo = (newThreadInfo = new ThreadInfo(infoBuilder));

                            ImmutableCollection participants = newThreadInfo.participants;
                            // Participants are indexed by userId and handed to the reactions store
                            // under the thread id. ImmutableMap.Builder.build throws if two
                            // participants share a userId.
                            if (participants != null) {
                                ImmutableMap.Builder mapBuilder = ImmutableMap.builder();
                                Iterator participantIterator = participants.iterator();
                                while (participantIterator.hasNext()) {
                                    Participant participant = (Participant) participantIterator.next();
                                    mapBuilder.put(participant.userId, participant);
                                }
                                UserReactionsStore store = (UserReactionsStore) ServiceLocator.getService(7, 33165, this.componentCache);
                                Long viewerKey = threadViewState.params.threadKey.getThreadId();
                                ImmutableMap userMap = mapBuilder.build();
                                store.lock.put(viewerKey, userMap);
                            }
                        }

                        final ImmutableList originalList = graphResult.messages;
                        final PerfLogger perfLogger3 = (PerfLogger) ServiceLocator.getService(8, 33237, this.componentCache);
                        perfLogger3.mark("on_data_deduplication_start");
                        final MessageDeduplicator deduplicator = new MessageDeduplicator();
                        // The floor is params.minTimestampMs, and instanceId is passed so the
                        // filter can record its marker point.
                        threadViewState.messageList = ImmutableList.copyOf(this.messageMerger.mergeMessages(threadViewState.messageList, this.filterAndTransformResults(originalList, threadViewState.params.minTimestampMs, threadViewState, instanceId), deduplicator));
                        final PerfLogger perfLogger4 = (PerfLogger) ServiceLocator.getService(8, 33237, this.componentCache);
                        perfLogger4.mark("on_data_deduplication_end");
                        final QuickPerfHolder qpf3 = (QuickPerfHolder) ServiceLocator.getService(6, 8409, this.componentCache);
                        // Read from this merge's own deduplicator, so the count covers only the
                        // fetched messages.
                        final int count = deduplicator.changeCount;
                        if (instanceId != null) {
                            ((QuickPerformanceLogger) ServiceLocator.getService(1, 41705, qpf3.injector)).markerPoint(35913730, (int) instanceId, "on_data_deduplication_finished", StringUtils.concat("count=", count));
                        }

                        // Merge the messages that arrived before the first fetch completed
                        if (!threadViewState.participantList.isEmpty()) {
                            threadViewState.messageList = ImmutableList.copyOf(this.messageMerger.mergeMessages(threadViewState.messageList, threadViewState.participantList, new MessageDeduplicator()));
                            // Cleared so the buffered batch is not merged again on a later result.
                            threadViewState.participantList = ImmutableList.of();
                        }

                        // The newer cursor is set before addThreadMarker reads hasNewerMessages,
                        // so the marker decision uses this result's cursor.
                        this.updateCursorAfter(threadViewState, graphResult, initialLoadStatus);
                        this.updateCursorBefore(threadViewState, graphResult, initialLoadStatus);
                        this.addStatusMarker(threadViewState);
                        this.addThreadMarker(threadViewState);

                        break;
                    case 4:
                    case 5:
                        if (graphResult != null) {
                            final ImmutableList fetched = graphResult.messages;
                            final MessageDeduplicator deduplicator2 = new MessageDeduplicator();
                            threadViewState.messageList = ImmutableList.copyOf(this.messageMerger.mergeMessages(threadViewState.messageList, this.filterAndTransformResults(fetched, threadViewState.params.minTimestampMs, threadViewState, null), deduplicator2));
                            this.updateCursorAfter(threadViewState, graphResult, initialLoadStatus);
                        }
                        // Runs after updateCursorAfter, since a newer page with no further cursor
                        // can make hasNewerMessages false and allow the marker.
                        this.addThreadMarker(threadViewState);
                        break;
                    // Older pages move only the older cursor and add no markers.
                    case 6:
                    case 7:
                        if (graphResult != null) {
                            final ImmutableList fetched = graphResult.messages;
                            final MessageDeduplicator deduplicator3 = new MessageDeduplicator();
                            threadViewState.messageList = ImmutableList.copyOf(this.messageMerger.mergeMessages(threadViewState.messageList, this.filterAndTransformResults(fetched, threadViewState.params.minTimestampMs, threadViewState, null), deduplicator3));
                            this.updateCursorBefore(threadViewState, graphResult, initialLoadStatus);
                        }
                        break;
                    // The filter floor is the lower of params.minTimestampMs and the timestamp of
                    // the first real message. Prompts, header, footer, typing indicator and
                    // placeholder items are skipped when looking for that message. Example: first
                    // real message at 500 with minTimestampMs 800 gives a floor of 500. With no
                    // real message, the floor is 800.
                    case 8:
                        if (graphResult != null) {
                            final ImmutableList fetched = graphResult.messages;
                            final MessageDeduplicator deduplicator4 = new MessageDeduplicator();
                            Long timestamp = null;
                            for (int k = 0; k < threadViewState.messageList.size(); ++k) {
                                final ThreadMessage message2 = (ThreadMessage) threadViewState.messageList.get(k);
                                if (!(message2 instanceof PromptMessage)) {
                                    final Integer messageType2 = message2.messageType;
                                    if (messageType2 != ComponentType.HEADER && messageType2 != ComponentType.FOOTER && messageType2 != ComponentType.TYPING_INDICATOR && messageType2 != ComponentType.PLACEHOLDER) {
                                        timestamp = message2.timestampMs;
                                        break;
                                    }
                                }
                            }
                            if (timestamp == null) {
                                timestamp = threadViewState.params.minTimestampMs;
                            } else {
                                timestamp = Math.min(timestamp, threadViewState.params.minTimestampMs);
                            }
                            final ImmutableList messagesOrRehydrate = this.filterAndTransformResults(fetched, timestamp, threadViewState, null);
                            threadViewState.messageList = ImmutableList.copyOf(this.messageMerger.mergeMessages(threadViewState.messageList, messagesOrRehydrate, deduplicator4));
                            // When the merge changed nothing, both cursors are taken from the
                            // result and messageList is replaced outright by the filtered result.
                            // Items that only the old list had are dropped. addStatusMarker then
                            // runs on whichever list is left.
                            if (!deduplicator4.hasChanges) {
                                this.updateCursorAfter(threadViewState, graphResult, initialLoadStatus);
                                this.updateCursorBefore(threadViewState, graphResult, initialLoadStatus);
                                threadViewState.messageList = messagesOrRehydrate;
                            }
                        }
                        this.addStatusMarker(threadViewState);
                        break;
                    default:
                        // Thrown after the status, error and threadKeyHolder fields have already
                        // changed, and before anything is published.
                        throw new IllegalArgumentException();
                }

                // Runs for every non-null result after the type-specific merge, so the participant
                // entries follow the latest threadInfo.
                if (((ThreadViewFeatureGates) ServiceLocator.getService(3, 33152, this.componentCache)).isParticipantListEnabled(threadViewState.params)) {
                    final ImmutableList participants2 = threadViewState.threadInfo.participants;
                    final ImmutableList filteredParticipantList = ((ThreadListFilter) ServiceLocator.getService(5, 33219, this.componentCache)).filter(participants2, threadViewState.params);
                    threadViewState.messageList = ThreadListFilter.merge(threadViewState.messageList, filteredParticipantList);
                }
            } else {
                // A null result still clears the error, marks the fetch complete and publishes;
                // only the thread marker is checked again.
                this.addThreadMarker(threadViewState);
            }
            // Pending local messages for this thread key are read while holding the store's lock,
            // and only when MessengerEligibility is enabled. A null or empty list leaves
            // messageList alone.
            final ThreadUpdater pendingMessageStore = (ThreadUpdater) ServiceLocator.getService(14, 9187, this.componentCache);
            final ThreadKey threadKey = threadViewState.params.threadKey;
            List pendingMessages;
            synchronized (pendingMessageStore) {
                if (!((MessengerEligibility) ServiceLocator.getService(2, 33264, pendingMessageStore.injector)).isEnabled()) {
                    pendingMessages = null;
                } else {
                    pendingMessages = (List) pendingMessageStore.pendingMessagesByThread.get(threadKey);
                }
            }
            if (pendingMessages != null && !pendingMessages.isEmpty()) {
                threadViewState.messageList = ImmutableList.copyOf(this.messageMerger.mergeMessages(threadViewState.messageList, pendingMessages, new MessageDeduplicator()));
            }
            // For each message whose id is in the pending set, the viewer's remote reactions are
            // dropped and replaced by the reaction stored locally for that message, if there is
            // one. Other users' reactions are kept. Example: remote {like: [A, viewer]} with a
            // local love for the viewer becomes {like: [A], love: [viewer]}. A pending id with no
            // stored reaction simply loses the viewer's reaction. Nothing is rewritten when the
            // viewer is not a participant or the reactions map is null.
            if (((ThreadViewFeatureGates) ServiceLocator.getService(3, 33152, this.componentCache)).isLocalReactionsEnabled(threadViewState.params)) {
                final ReactionCoordinator reactionCoordinator = (ReactionCoordinator) ServiceLocator.getService(12, 33253, this.componentCache);
                ImmutableList messageList3 = threadViewState.messageList;
                Participant thisUser = null;
                final ImmutableCollection participants3 = threadViewState.threadInfo.participants;
                // Find the participant that belongs to the viewer
                if (participants3 != null) {
                    Iterator participantIterator = participants3.iterator();
                    while (participantIterator.hasNext()) {
                        Participant participant = (Participant) participantIterator.next();
                        // The first participant whose userId equals the id returned by
                        // MessengerUserMatcher is taken as the viewer.
                        if (participant.userId.equals(((MessengerUserMatcher) ServiceLocator.getService(15, 33167, this.componentCache)).getUserId(threadViewState.params))) {
                            thisUser = participant;
                            break;
                        }
                    }
                }

                if (messageList3 != null) {
                    final UserReactionsStore userReactionsStore = (UserReactionsStore) ServiceLocator.getService(0, 33165, reactionCoordinator.injector);
                    Map reactionsByMessage;
                    synchronized (userReactionsStore) {
                        reactionsByMessage = userReactionsStore.reactionsByMessage;
                    }
                    if (reactionsByMessage != null && thisUser != null) {
                        final ImmutableList.Builder reactionUpdatedMessages = ImmutableList.builder();

                        // Combine the loaded messages with the locally pending reactions
                        Iterator messageIterator = messageList3.iterator();
                        while (messageIterator.hasNext()) {
                            ThreadMessage message2 = (ThreadMessage) messageIterator.next();
                            final UserReactionsStore pendingStore = (UserReactionsStore) ServiceLocator.getService(0, 33165, reactionCoordinator.injector);
                            Set pendingMessageIds;
                            synchronized (pendingStore) {
                                pendingMessageIds = pendingStore.pendingMessageIds;
                            }
                            if (pendingMessageIds.contains(message2.messageId)) {
                                final Multimap localReactions = HashMultimap.create();
                                final MultimapValueWrapper wr = (MultimapValueWrapper) message2.getMetadata(ReactionsStateKey.INSTANCE);
                                Multimap remoteReactions;
                                if (wr == null) {
                                    remoteReactions = null;
                                } else {
                                    remoteReactions = wr.multimap;
                                }
                                // Missing reaction metadata counts as an empty multimap, so a
                                // message with no remote reactions can still get the local one.
                                if (remoteReactions == null) {
                                    remoteReactions = HashMultimap.create();
                                }
                                for (final Map.Entry entry2 : (Set<Map.Entry>) remoteReactions.asMap().entrySet()) {
                                    for (final Participant participant2 : (Collection<Participant>) entry2.getValue()) {
                                        if (!participant2.userId.equals(thisUser.userId)) {
                                            localReactions.put(entry2.getKey(), participant2);
                                        }
                                    }
                                }
                                // Use the locally stored reaction for the viewer instead of the remote one
                                final UserReactionsStore userReactionsStore2 = (UserReactionsStore) ServiceLocator.getService(0, 33165, reactionCoordinator.injector);
                                Map reactionsByMessage2;
                                synchronized (userReactionsStore2) {
                                    reactionsByMessage2 = userReactionsStore2.reactionsByMessage;
                                }
                                if (reactionsByMessage2.containsKey(message2.messageId)) {
                                    final UserReactionsStore userReactionsStore3 = (UserReactionsStore) ServiceLocator.getService(0, 33165, reactionCoordinator.injector);
                                    Map reactionsByMessage3;
                                    synchronized (userReactionsStore3) {
                                        reactionsByMessage3 = userReactionsStore3.reactionsByMessage;
                                    }
                                    localReactions.put(reactionsByMessage3.get(message2.messageId), thisUser);
                                }

                                // Rebuild the message with the merged reactions
                                final ReactionsStateKey instance = ReactionsStateKey.INSTANCE;
                                MultimapHolder holder4 = new MultimapHolder();
                                holder4.multimap = localReactions;
                                final MultimapValueWrapper updatedWrapper = new MultimapValueWrapper(holder4);
                                final AttachmentBuilder updatedBuilder = message2.toBuilder();
                                // Only the reactions metadata entry is replaced, and the change is
                                // made on a copy. Messages outside the pending set are added
                                // unchanged.
                                updatedBuilder.putMetadata(instance, updatedWrapper);
                                message2 = updatedBuilder.build();
                            }
                            reactionUpdatedMessages.add(message2);
                        }
                        messageList3 = reactionUpdatedMessages.build();
                    }
                }
                // While the gate is on, messageList is set to this list even when no message was
                // rebuilt.
                threadViewState.messageList = messageList3;
            }
            // Published once, after every merge, so listeners get a single snapshot per result,
            // carrying threadKeyHolder from metadata.
            publishState(this, threadViewState);

            final PerfLogger perfLogger5 = (PerfLogger) ServiceLocator.getService(8, 33237, this.componentCache);
            perfLogger5.mark("on_data_sent_to_ui");

            final QuickPerfHolder qpf4 = (QuickPerfHolder) ServiceLocator.getService(6, 8409, this.componentCache);
            if (instanceId != null) {
                ((QuickPerformanceLogger) ServiceLocator.getService(1, 41705, qpf4.injector)).markerEnd((int) 35913730, (int) instanceId, (short) 467);
            }
        }
    }

    /**
     * Returns the scoped instance while holding the class lock, so concurrent callers share one
     * ScopeHolder. A new manager is built only when needsCreate returns true, and it uses the
     * context from enterScope. exitScope runs in the finally block, including when construction
     * throws.
     */
    public static final FreddieSyncManager getInstance(final InjectorContext injectorContext) {
        synchronized (FreddieSyncManager.class){
            instancePool = ScopeHolder.getOrCreate(instancePool);
            try {
                if (instancePool.needsCreate(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instancePool.enterScope();
                    // Instantiation
                    instancePool.value = new FreddieSyncManager(scopedContext);
                }
                return (FreddieSyncManager) instancePool.value;
            } finally {
                instancePool.exitScope();
            }
        }
    }

}
