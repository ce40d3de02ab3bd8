/*
 * Turns a thread tree, which may be one of several GraphQL model shapes or null, into a
 * FreddieThreadSummary by filling one ThreadInfoDraft field by field and wrapping it at the end.
 * buildThreadSummary starts from a draft held in the ThreadCache when one exists. It then reads
 * participants with their receipt times, nicknames, presence, titles, mute and reply settings,
 * blocked users, marketplace data, the persistent menu, admins and activity state. Most per-shape
 * reads repeat one dispatch: two tag tests on GSTModelShape0S0100000, three on
 * GSTModelShape0S0200000, then a plain cast to the latter. ThreadParser supplies participant
 * nodes, summary text and the other user, and getFirstDisplayName serves the marketplace user
 * data.
 */
package app.video;

import android.text.TextUtils;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLMailboxFolder;
import com.facebook.graphql.enums.GraphQLMessageThreadCannotReplyReason;
import com.facebook.graphql.enums.GraphQLMessagingThreadType;
import com.facebook.graphql.enums.GraphQLMessengerCallToActionType;
import com.facebook.graphql.enums.GraphQLMessengerThreadMentionsMuteSettingsMode;
import com.facebook.graphql.enums.GraphQLMessengerThreadReactionsMuteSettingsMode;
import com.facebook.graphql.enums.GraphQLThreadConnectivityStatus;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape0S0200000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * buildThreadSummary reads the three fields below but never reassigns them. Each call builds its
 * own lists, maps and builders, so the only state carried between calls is whatever the cache
 * hands back as a starting draft.
 */
public final class ThreadSummaryFactory {
    /**
     * Used only to resolve the config switch that gates the cannot-reply code and the group
     * blocked-user list. The viewer matcher, the active-time formatter and the name formatter are
     * resolved through threadParser.injector instead.
     */
    public ScopedProvider injector;
    /**
     * May be null. When it is null, or when it has no draft for the thread, buildThreadSummary
     * starts from an empty ThreadInfoDraft.
     */
    private ThreadCache threadCache;
    /**
     * Provides the participant nodes, both summary texts, the other user of a one-to-one thread
     * and the injector used for most service lookups in buildThreadSummary.
     */
    public final ThreadParser threadParser;

    public ThreadSummaryFactory(
            final InjectorContext injectorContext,
            final ThreadCache threadCache,
            final ThreadParser threadParser) {
        this.injector = new ScopedProvider(2, injectorContext);
        this.threadCache = threadCache;
        this.threadParser = threadParser;
    }

    // Returns the first non-null text found among the node's entries.
    private static String getFirstDisplayName(final GSTModelShape1S0000000 node) {
        // An entry wins only if it has the child, the grandchild and a non-null string. An entry
        // missing any of them is skipped rather than ending the search. Example: entries [no
        // child, text null, "x"] return "x". An empty list, or one where no entry passes all three
        // tests, returns null.
        final Iterator<GSTModelShape1S0000000> iterator = node.getListAs(96356950, GSTModelShape1S0000000.class, -922883592).iterator();
        while (iterator.hasNext()) {
            final GSTModelShape1S0000000 entry = (GSTModelShape1S0000000) iterator.next().getChildAs(3386882, GSTModelShape1S0000000.class, -77675866);
            if (entry != null) {
                final GSTModelShape1S0000000 textNode = (GSTModelShape1S0000000) entry.getChildAs(110371416, GSTModelShape1S0000000.class, 1778398575);
                if (textNode != null) {
                    final String text = textNode.getFieldString(523);
                    if (text != null) {
                        return text;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The thread is typed Object and is cast to TypedTreeModel or to one of the two shape classes
     * wherever it is read. A null thread is accepted and gives empty lists, an UNSET presence
     * status and zero codes. Fields written only behind a non-null test, such as inviteLink,
     * descriptionText, threadName, id or color, keep whatever the starting draft already held when
     * the thread lacks them. Every call returns a new FreddieThreadSummary.
     */
    public final FreddieThreadSummary buildThreadSummary(final Object thread, final FreddieMessengerParams params) {
        final ThreadCache threadCache = this.threadCache;
        ThreadInfoDraft draft = null;
        if (threadCache != null) {
            draft = threadCache.getDraft(thread);
        }
        if (draft == null) {
            draft = new ThreadInfoDraft();
        }
        // Computed once here. The presence and pinned steps repeat the same getBooleanByIds call
        // rather than reuse this value, and both run only when the call returns false.
        final boolean isGroupThread = thread != null && GSTModelShape0S0100000.getBooleanByIds((TypedTreeModel) thread);

        // participants
        final ImmutableList.Builder<Participant> builder = ImmutableList.builder();
        if (thread != null) {
            final ImmutableCollection<GSTModelShape1S0000000> participantNodes = ThreadParser.getParticipantNodes(thread);
            // Read receipts, delivery receipts, nicknames, marketplace data and page data are all
            // fetched with this call over the same tag list. Only the two middle arguments differ:
            // 14 and 38 here, 7 and 26 for delivery, 6 and 25 for nicknames.
            final GraphQLModel readReceipts = GSTModelShape0S0100000.getShape1ByIds((TypedTreeModel) thread, -1053396112, -535351781, 14, 38, 56501457, 192056819, 520972578);
            ImmutableCollection<GSTModelShape1S0000000> readEntries;
            if (readReceipts == null) {
                readEntries = null;
            } else {
                readEntries = readReceipts.getListAs(104993457, GSTModelShape1S0000000.class, -459884303);
            }
            // Maps each reader id to its parsed timestamp. Entries without a reader, a reader id
            // or a timestamp are left out. Long.parseLong throws NumberFormatException on a
            // non-numeric timestamp, and Guava's ImmutableMap.Builder.build throws
            // IllegalArgumentException when the same reader id was put twice. Either exception
            // escapes and aborts the whole summary.
            final ImmutableMap.Builder<String, Long> readTimesBuilder = ImmutableMap.builder();
            if (!CollectionUtil.isEmpty(readEntries)) {
                final Iterator<GSTModelShape1S0000000> iterator = readEntries.iterator();
                while (iterator.hasNext()) {
                    final GSTModelShape1S0000000 entry = iterator.next();
                    final GSTModelShape1S0000000 reader = (GSTModelShape1S0000000) entry.getChildAs(92645877, GSTModelShape1S0000000.class, -1119708952);
                    if (reader != null) {
                        final String readerId = reader.getFieldString(242);
                        if (readerId != null) {
                            final String timestamp = entry.getFieldString(533);
                            if (timestamp != null) {
                                // Example: an entry whose reader id is "7" and whose timestamp is
                                // "1500" adds the pair "7" to 1500L.
                                readTimesBuilder.put(readerId, Long.parseLong(timestamp));
                            }
                        }
                    }
                }
            }
            final ImmutableMap<String, Long> readTimes = readTimesBuilder.build();
            final GraphQLModel deliveryReceipts = GSTModelShape0S0100000.getShape1ByIds((TypedTreeModel) thread, -1053396112, -535351781, 7, 26, 56501457, 192056819, 520972578);
            ImmutableCollection<GSTModelShape1S0000000> deliveryEntries;
            if (deliveryReceipts == null) {
                deliveryEntries = null;
            }
            else {
                deliveryEntries = deliveryReceipts.getListAs(104993457, GSTModelShape1S0000000.class, 694653591);
            }
            // Built exactly like the read map, but from the delivery receipts node. Bad timestamps
            // and repeated recipient ids raise the same exceptions.
            final ImmutableMap.Builder<String, Long> deliveredTimesBuilder = ImmutableMap.builder();
            if (!CollectionUtil.isEmpty(deliveryEntries)) {
                final Iterator<GSTModelShape1S0000000> iterator = deliveryEntries.iterator();
                while (iterator.hasNext()) {
                    final GSTModelShape1S0000000 entry = iterator.next();
                    final GSTModelShape1S0000000 recipient = (GSTModelShape1S0000000) entry.getChildAs(92645877, GSTModelShape1S0000000.class, -1178928889);
                    if (recipient != null) {
                        final String recipientId = recipient.getFieldString(242);
                        if (recipientId != null) {
                            final String timestamp = entry.getFieldString(533);
                            if (timestamp != null) {
                                deliveredTimesBuilder.put(recipientId, Long.parseLong(timestamp));
                            }
                        }
                    }
                }
            }
            final ImmutableMap<String, Long> deliveredTimes = deliveredTimesBuilder.build();

            // Keeps participant nodes in their source order. A node is dropped when it is null,
            // has no actor or user child, or has a null or empty user id. The resulting list feeds
            // the summary texts, the one-to-one and group titles, and the overflow count.
            for (final GSTModelShape1S0000000 participantNode : participantNodes) {
                if (participantNode != null) {
                    final GSTModelShape1S0000000 actorNode = participantNode.getFieldTree(896);
                    GSTModelShape1S0000000 user = null;
                    if (actorNode != null) {
                        user = actorNode.getFieldTree(789);
                    }
                    // nullToEmpty makes null and "" fail alike here. The group blocked-user list
                    // below rejects only a null id, so an empty id can appear there but never in
                    // this list.
                    if (user != null && !Strings.nullToEmpty(user.getFieldString(242)).isEmpty()) {
                        final GSTModelShape1S0000000 attachmentNode = (GSTModelShape1S0000000) participantNode.getChildAs(1960030857, GSTModelShape1S0000000.class, 640542281);
                        GSTModelShape1S0000000 attachmentUser;
                        String attachmentName;
                        // The attachment name comes from a separate child of the participant node,
                        // not from the user. It is "" when either that child or its user node is
                        // missing, and the user's own field 321 when both exist, which may itself
                        // be null.
                        if (attachmentNode != null && (attachmentUser = attachmentNode.getFieldTree(789)) != null) {
                            attachmentName = attachmentUser.getFieldString(321);
                        }
                        else {
                            attachmentName = "";
                        }
                        final GSTModelShape1S0000000 picture = user.getFieldTree(1254);
                        final GSTModelShape1S0000000 preview = (GSTModelShape1S0000000) user.getChildAs(1969784102, GSTModelShape1S0000000.class, -1101815724);
                        final ParticipantBuilder participantBuilder = new ParticipantBuilder();
                        final String userId = user.getFieldString(242);
                        // The id is stored as "" when null, but a null or empty id was already
                        // rejected above, so here it is always the non-empty user id.
                        participantBuilder.setId(Strings.nullToEmpty(userId));
                        participantBuilder.setName(Strings.nullToEmpty(user.getFieldString(321)));
                        participantBuilder.firstName = Strings.nullToEmpty(user.getFieldString(469));
                        String pictureUrl;
                        if (picture != null) {
                            pictureUrl = Strings.nullToEmpty(picture.getFieldString(559));
                        }
                        else {
                            pictureUrl = "";
                        }
                        participantBuilder.setPictureUrl(pictureUrl);
                        final String readKey = Strings.nullToEmpty(userId);
                        // Example: with readTimes holding "7" to 1500, the participant whose id is
                        // "7" gets lastReadTime 1500 and every other participant gets 0.
                        // containsKey is checked first because get on an absent key gives null,
                        // which cannot unbox to the long field.
                        participantBuilder.lastReadTime = readTimes.containsKey(readKey) ? readTimes.get(readKey) : 0L;
                        final String deliveredKey = Strings.nullToEmpty(userId);
                        // Same lookup against the delivery map. A participant with no delivery
                        // receipt gets 0, independently of its read time.
                        participantBuilder.lastDeliveredTime = deliveredTimes.containsKey(deliveredKey) ? deliveredTimes.get(deliveredKey) : 0L;
                        final AttachmentInfoBuilder attachmentInfoBuilder = new AttachmentInfoBuilder();
                        // getFieldBoolean(243) here is the same flag later read for isPinned. getFieldBoolean(141) is the
                        // one used for isOtherUserBlockedOnFacebook and the blocked checks.
                        attachmentInfoBuilder.isDownloaded = user.getFieldBoolean(243);
                        attachmentInfoBuilder.mimeType = user.getFieldString(309);
                        attachmentInfoBuilder.isPlayable = user.getFieldBoolean(141);
                        String previewUrl;
                        // The preview URL uses the same field 559 as the profile picture, but read
                        // from a different child of the user. It becomes "" when that child is
                        // absent.
                        if (preview != null) {
                            previewUrl = Strings.nullToEmpty(preview.getFieldString(559));
                        }
                        else {
                            previewUrl = "";
                        }
                        attachmentInfoBuilder.previewUrl = previewUrl;
                        attachmentInfoBuilder.name = attachmentName;
                        // Every kept participant receives an AttachmentInfo, even when its name,
                        // URL and MIME type are all empty or null.
                        participantBuilder.attachmentInfo = new AttachmentInfo(attachmentInfoBuilder);
                        final Participant item = new Participant(participantBuilder);
                        builder.add(item);
                    }
                }
            }
        }

        final ImmutableList<Participant> participants = builder.build();
        // Replaces any participant list the starting draft held, even with an empty list when the
        // thread is null or has no valid users.
        draft.participants = participants;

        // participant nicknames
        final ImmutableMap.Builder<String, String> nicknamesBuilder = ImmutableMap.builder();
        if (thread != null) {
            final GraphQLModel customizations = GSTModelShape0S0100000.getShape1ByIds((TypedTreeModel) thread, -1053396112, -535351781, 6, 25, 56501457, 192056819, 520972578);
            if (customizations != null) {
                final Iterator<GSTModelShape1S0000000> iterator = customizations.getListAs(1216357772, GSTModelShape1S0000000.class, 191312336).iterator();
                while (iterator.hasNext()) {
                    final GraphQLModel nicknameEntry = iterator.next();
                    final String participantId = nicknameEntry.readStringValue(165695911);
                    final String nickname = nicknameEntry.readStringValue(70690926);
                    if (participantId == null || nickname == null) {
                        continue;
                    }
                    nicknamesBuilder.put(participantId, nickname);
                }
            }
        }

        final ImmutableMap<String, String> nicknames = nicknamesBuilder.build();
        draft.participantNicknames = nicknames;
        ModelUtils.checkNotNull(nicknames, "participantNicknames");

        // presence of the first other participant in a one-to-one thread
        ActiveStatus activeStatus = null;
        // Runs only for a non-null, non-group thread. It takes the first participant whose user
        // exists, is not the viewer according to MessengerUserMatcher, and has a presence child. A
        // user without presence is passed over rather than ending the loop, so a later participant
        // can still supply the status.
        if (thread != null && !GSTModelShape0S0100000.getBooleanByIds((TypedTreeModel) thread)) {
            final Iterator<GSTModelShape1S0000000> iterator = ThreadParser.getParticipantNodes(thread).iterator();
            while (iterator.hasNext()) {
                final GSTModelShape1S0000000 actorNode = iterator.next().getFieldTree(896);
                if (actorNode != null) {
                    final GSTModelShape1S0000000 user = actorNode.getFieldTree(789);
                    if (user != null && !((MessengerUserMatcher) ServiceLocator.getService(3, 33167, threadParser.injector)).isSameUser(user.getFieldString(242), params)) {
                        final GSTModelShape1S0000000 presence = (GSTModelShape1S0000000) user.getChildAs(-1980249387, GSTModelShape1S0000000.class, -231921246);
                        if (presence != null) {
                            // The stored value is multiplied by 1000 before it is passed to
                            // formatElapsed as milliseconds. For example, 90 becomes 90000.
                            final long lastActiveMillis = presence.getFieldLong(35) * 1000L;
                            final TriState activeState = TriState.valueOf(presence.getFieldBoolean(153));
                            final PresenceStatusBuilder presenceStatusBuilder = new PresenceStatusBuilder();
                            presenceStatusBuilder.state = activeState;
                            ModelUtils.checkNotNull(activeState, "isActive");
                            presenceStatusBuilder.text = ((ActiveTimeFormatter) ServiceLocator.getService(0, 33251, threadParser.injector)).formatElapsed(lastActiveMillis, ComponentType.DEFAULT);
                            activeStatus = new ActiveStatus(presenceStatusBuilder);
                            break;
                        }
                    }
                }
            }
        }
        // Covers a group thread, a null thread, and a one-to-one thread where no non-viewer user
        // has a presence node. The status then carries UNSET and no text, so draft.snapshot is
        // never left null.
        if (activeStatus == null) {
            final TriState state = TriState.UNSET;
            final PresenceStatusBuilder presenceStatusBuilder = new PresenceStatusBuilder();
            presenceStatusBuilder.state = state;
            ModelUtils.checkNotNull(state, "isActive");
            activeStatus = new ActiveStatus(presenceStatusBuilder);
        }
        draft.snapshot = activeStatus;
        // getSummaryText is called twice with the same arguments except the final flag. The false
        // result goes to inviteLink and the true result to description. A null result leaves the
        // draft's existing value in place.
        final String summaryText = threadParser.getSummaryText(thread, participants, isGroupThread, params, false);
        if (summaryText != null) {
            draft.inviteLink = summaryText;
        }
        final String descriptionText = threadParser.getSummaryText(thread, participants, isGroupThread, params, true);
        if (descriptionText != null) {
            draft.description = descriptionText;
        }

        // mailbox folder
        int folderType;
        if (thread != null) {
            final GraphQLMailboxFolder mailboxFolder;
            // The six branches read the same enum field with default A0D. The last branch casts to
            // GSTModelShape0S0200000 without a tag test. A null thread skips the whole block and
            // gives 0.
            if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
                mailboxFolder = (GraphQLMailboxFolder) ((GSTModelShape0S0100000) thread).getEnumOrDefault(-1268966290, GraphQLMailboxFolder.A0D);
            }
            else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
                mailboxFolder = (GraphQLMailboxFolder) ((GSTModelShape0S0100000) thread).getEnumOrDefault(-1268966290, GraphQLMailboxFolder.A0D);
            }
            else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
                mailboxFolder = (GraphQLMailboxFolder) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-1268966290, GraphQLMailboxFolder.A0D);
            }
            else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
                mailboxFolder = (GraphQLMailboxFolder) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-1268966290, GraphQLMailboxFolder.A0D);
            }
            else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
                mailboxFolder = (GraphQLMailboxFolder) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-1268966290, GraphQLMailboxFolder.A0D);
            }
            else {
                mailboxFolder = (GraphQLMailboxFolder) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-1268966290, GraphQLMailboxFolder.A0D);
            }
            if (mailboxFolder != null) {
                // Ordinals 1 through 12 map to the same number. Ordinal 0, any ordinal above 12
                // and a null enum give 0. For example, ordinal 7 gives 7 and ordinal 13 gives 0.
                // The result is written to draft.unreadCount.
                switch (mailboxFolder.ordinal()) {
                    case 1: {
                        folderType = 1;
                        break;
                    }
                    case 2: {
                        folderType = 2;
                        break;
                    }
                    case 3: {
                        folderType = 3;
                        break;
                    }
                    case 4: {
                        folderType = 4;
                        break;
                    }
                    case 5: {
                        folderType = 5;
                        break;
                    }
                    case 6: {
                        folderType = 6;
                        break;
                    }
                    case 7: {
                        folderType = 7;
                        break;
                    }
                    case 8: {
                        folderType = 8;
                        break;
                    }
                    case 9: {
                        folderType = 9;
                        break;
                    }
                    case 10: {
                        folderType = 10;
                        break;
                    }
                    case 11: {
                        folderType = 11;
                        break;
                    }
                    case 12: {
                        folderType = 12;
                        break;
                    }
                    default: {
                        folderType = 0;
                        break;
                    }
                }
            }
            else {
                folderType = 0;
            }
        }
        else {
            folderType = 0;
        }
        draft.unreadCount = folderType;

        // connectivity status
        boolean isUnconnected = false;
        // True only when the connectivity child exists and its status equals UNCONNECTED. A
        // missing child, the UNSET default or any other status gives false. The result is written
        // to draft.pictureUrl.
        if (thread != null) {
            final GraphQLModel connectivityNode = GSTModelShape0S0100000.getShape1Child((TypedTreeModel) thread);
            if (connectivityNode != null) {
                final GraphQLThreadConnectivityStatus connectivityStatus = (GraphQLThreadConnectivityStatus) connectivityNode.getEnumOrDefault(-375826566, GraphQLThreadConnectivityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (connectivityStatus != null) {
                    isUnconnected = connectivityStatus.equals(GraphQLThreadConnectivityStatus.UNCONNECTED);
                }
            }
        }
        draft.pictureUrl = isUnconnected;

        String firstSenderId = null;
        // The first read only decides whether to write. firstSenderID is set only when the
        // connectivity child carries the value, so a cached value survives otherwise. The value is
        // read again from the same child before it is stored.
        if (thread != null) {
            final GraphQLModel connectivityNode = GSTModelShape0S0100000.getShape1Child((TypedTreeModel) thread);
            if (connectivityNode != null) {
                firstSenderId = connectivityNode.readStringValue(1029136534);
            }
        }
        if (firstSenderId != null) {
            String senderId = null;
            if (thread != null) {
                final GraphQLModel connectivityNode = GSTModelShape0S0100000.getShape1Child((TypedTreeModel) thread);
                if (connectivityNode != null) {
                    senderId = connectivityNode.readStringValue(1029136534);
                }
            }
            draft.firstSenderID = senderId;
            ModelUtils.checkNotNull(senderId, "firstSenderID");
        }

        // title
        String displayName = null;
        // Every exit from this labelled block leaves displayName as it stands. It stays null for a
        // null thread and for a one-to-one thread with no usable non-viewer participant. The value
        // is written to draft.descriptionText only when non-null.
        displayNameLookup: {
            if (thread != null) {

                // if has title, use title as display name
                final String title = GSTModelShape0S0100000.getStringByIds((TypedTreeModel) thread, -1053396112, -535351781, 2, 56501457, 192056819, 520972578);
                // Any non-null title wins over names built from participants, including an empty
                // string. An empty title therefore becomes the description text as "".
                if (title != null) {
                    displayName = title;
                }
                else {
                    final int size = participants.size();
                    Participant participant = null;
                    // A sole participant is singled out because, when that participant is the
                    // viewer, their own name is used (the else branch below) instead of an empty
                    // name list.
                    if (size == 1) {
                        participant = participants.get(0);
                    }

                    // a sole participant who is the viewer keeps their own name
                    if (participant == null || !((MessengerUserMatcher) ServiceLocator.getService(3, 33167, threadParser.injector)).isSameUser(participant.userId, params)) {
                        if (isGroupThread) {
                            // Group case: collects up to five non-viewer names. The shownCount > 4
                            // test runs before the increment, so the sixth eligible participant
                            // ends the loop. Viewer entries and null ids are skipped without being
                            // counted.
                            int shownCount = 0;
                            final ArrayList<String> names = new ArrayList<>();
                            final Iterator<Participant> iterator = participants.iterator();
                            while (iterator.hasNext()) {
                                participant = iterator.next();
                                final String userId = participant.userId;
                                if (userId == null || ((MessengerUserMatcher) ServiceLocator.getService(3, 33167, threadParser.injector)).isSameUser(userId, params)) {
                                    continue;
                                }
                                if (shownCount > 4) {
                                    break;
                                }
                                ++shownCount;
                                // nickname first, then first name, then full name
                                String shownName;
                                // Name order for each shown participant: the nickname when the map
                                // has the id, even if empty, else the first name, else the full
                                // name when the first name is empty.
                                if (nicknames.containsKey(userId)) {
                                    shownName = nicknames.get(userId);
                                }
                                else {
                                    shownName = participant.firstName;
                                    if (StringUtil.isEmpty(shownName)) {
                                        shownName = participant.name;
                                    }
                                }
                                names.add(shownName);
                            }
                            // The minus one treats the viewer as one of the participants. Example:
                            // 8 participants including the viewer leave 7 others and 5 shown
                            // names, so formatWithOverflow receives the 5 names and an overflow of
                            // 2. With 6 participants, 5 others and 5 names give plain format. An
                            // empty list gives -1 > 0, false, so format gets an empty list.
                            if (participants.size() - 1 > names.size()) {
                                displayName = ((SummaryFormatter) ServiceLocator.getService(2, 33298, threadParser.injector)).formatWithOverflow(names, participants.size() - 1 - names.size());
                            }
                            else {
                                displayName = ((SummaryFormatter) ServiceLocator.getService(2, 33298, threadParser.injector)).format(names);
                            }
                        }
                        else {
                            // One-to-one case: finds the first non-null participant who is not the
                            // viewer. A nickname for that id ends the block at once. Otherwise the
                            // inner break falls through to that participant's full name. When
                            // every participant is null or the viewer, the loop exits the whole
                            // block and displayName stays null.
                            final Iterator<Participant> iterator = participants.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break displayNameLookup;
                                }
                                participant = iterator.next();
                                if (participant != null) {
                                    final String userId = participant.userId;
                                    if (!((MessengerUserMatcher) ServiceLocator.getService(3, 33167, threadParser.injector)).isSameUser(userId, params)) {
                                        if (nicknames.containsKey(userId)) {
                                            displayName = nicknames.get(userId);
                                            break displayNameLookup;
                                        }
                                        break;
                                    }
                                }
                            }
                            // Reached only through the inner break, so participant here is the
                            // non-viewer just matched and is never null.
                            displayName = participant.name;
                        }
                    }
                    else {
                        // Reached when the list holds exactly one participant and that participant
                        // is the viewer.
                        displayName = participant.name;
                    }
                }
            }
        }

        if (displayName != null) {
            draft.descriptionText = displayName;
        }

        final String threadName;
        if (thread == null) {
            threadName = null;
        } else {
            // Same lookup as the title with the middle argument 0 instead of 2. A null result
            // keeps the draft's current threadName.
            threadName = GSTModelShape0S0100000.getStringByIds((TypedTreeModel) thread, -1053396112, -535351781, 0, 56501457, 192056819, 520972578);
        }
        if (threadName != null) {
            draft.threadName = threadName;
        }
        final String id;
        if (thread == null) {
            id = null;
        } else {
            // The middle argument 1 selects the id. A missing id leaves any cached id unchanged
            // rather than clearing it.
            id = GSTModelShape0S0100000.getStringByIds((TypedTreeModel) thread, -1053396112, -535351781, 1, 56501457, 192056819, 520972578);
        }
        if (id != null) {
            draft.id = id;
            ModelUtils.checkNotNull(id, "id");
        }

        // When getOtherUser returns null, draft.name and isOtherUserBlockedOnFacebook keep their
        // previous values. draft.name takes field 469, the same field used as a participant's
        // first name.
        final GSTModelShape1S0000000 otherUser = threadParser.getOtherUser(thread, params);
        if (otherUser != null) {
            draft.name = otherUser.getFieldString(469);
            final boolean isBlockedOnFacebook = otherUser.getFieldBoolean(141);
            draft.isOtherUserBlockedOnFacebook = isBlockedOnFacebook;
            ModelUtils.checkNotNull(Boolean.valueOf(isBlockedOnFacebook), "isOtherUserBlockedOnFacebook");
        }
        int muteValue;
        // The first two shapes read an int field and the other three read slot 4. Any nonzero
        // value counts as muted: 3 gives true and 0 gives false. A null thread reaches the final
        // branch and gives 0, so false.
        if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
            muteValue = ((GSTModelShape0S0100000) thread).getIntValue(1613397432);
        }
        else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
            muteValue = ((GSTModelShape0S0100000) thread).getIntValue(1613397432);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
            muteValue = ((GSTModelShape0S0200000) thread).getDoubleAt(4);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
            muteValue = ((GSTModelShape0S0200000) thread).getDoubleAt(4);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
            muteValue = ((GSTModelShape0S0200000) thread).getDoubleAt(4);
        }
        else {
            muteValue = thread == null ? 0 : ((GSTModelShape0S0200000) thread).getDoubleAt(4);
        }
        final Boolean isNotificationMuted = (muteValue != 0);
        draft.isNotificationMuted = isNotificationMuted;
        ModelUtils.checkNotNull(isNotificationMuted, "isNotificationMuted");

        // mentions mute settings
        final GraphQLMessengerThreadMentionsMuteSettingsMode mentionsMuteMode;
        // Muted only when the mode equals A01. The A02 default for a missing field and a null mode
        // for a null thread both give false.
        if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
            mentionsMuteMode = (GraphQLMessengerThreadMentionsMuteSettingsMode) ((GSTModelShape0S0100000) thread).getEnumOrDefault(1434204947, GraphQLMessengerThreadMentionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
            mentionsMuteMode = (GraphQLMessengerThreadMentionsMuteSettingsMode) ((GSTModelShape0S0100000) thread).getEnumOrDefault(1434204947, GraphQLMessengerThreadMentionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
            mentionsMuteMode = (GraphQLMessengerThreadMentionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1434204947, GraphQLMessengerThreadMentionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
            mentionsMuteMode = (GraphQLMessengerThreadMentionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1434204947, GraphQLMessengerThreadMentionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
            mentionsMuteMode = (GraphQLMessengerThreadMentionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1434204947, GraphQLMessengerThreadMentionsMuteSettingsMode.A02);
        }
        else {
            mentionsMuteMode = thread == null ? null : (GraphQLMessengerThreadMentionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1434204947, GraphQLMessengerThreadMentionsMuteSettingsMode.A02);
        }
        final Boolean isMentionsMuted = (mentionsMuteMode == GraphQLMessengerThreadMentionsMuteSettingsMode.A01);
        draft.isMentionsMuted = isMentionsMuted;
        ModelUtils.checkNotNull(isMentionsMuted, "isMentionsMuted");

        // reactions mute settings
        final GraphQLMessengerThreadReactionsMuteSettingsMode reactionsMuteMode;
        // Same rule as the mentions setting: only A01 counts as muted, and the A02 default or a
        // null thread gives false.
        if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
            reactionsMuteMode = (GraphQLMessengerThreadReactionsMuteSettingsMode) ((GSTModelShape0S0100000) thread).getEnumOrDefault(-757026444, GraphQLMessengerThreadReactionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
            reactionsMuteMode = (GraphQLMessengerThreadReactionsMuteSettingsMode) ((GSTModelShape0S0100000) thread).getEnumOrDefault(-757026444, GraphQLMessengerThreadReactionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
            reactionsMuteMode = (GraphQLMessengerThreadReactionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-757026444, GraphQLMessengerThreadReactionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
            reactionsMuteMode = (GraphQLMessengerThreadReactionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-757026444, GraphQLMessengerThreadReactionsMuteSettingsMode.A02);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
            reactionsMuteMode = (GraphQLMessengerThreadReactionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-757026444, GraphQLMessengerThreadReactionsMuteSettingsMode.A02);
        }
        else {
            reactionsMuteMode = thread == null ? null : (GraphQLMessengerThreadReactionsMuteSettingsMode) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-757026444, GraphQLMessengerThreadReactionsMuteSettingsMode.A02);
        }
        final Boolean isReactionsMuted = (reactionsMuteMode == GraphQLMessengerThreadReactionsMuteSettingsMode.A01);
        draft.isReactionsMuted = isReactionsMuted;
        ModelUtils.checkNotNull(isReactionsMuted, "isReactionsMuted");

        // why the viewer cannot reply
        if (((ConfigProviderHolder) ServiceLocator.getService(0, 17590, injector)).isEnabled()) {
            int cannotReplyType;
            if (thread != null) {
                boolean canReply;
                // The first two shapes read getBooleanField(0) and the other three read
                // getBooleanValueAt(0). The reason is read only when this flag is false.
                if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
                    canReply = ((GSTModelShape0S0100000) thread).getBooleanField(0);
                }
                else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
                    canReply = ((GSTModelShape0S0100000) thread).getBooleanField(0);
                }
                else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
                    canReply = ((GSTModelShape0S0200000) thread).getBooleanValueAt(0);
                }
                else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
                    canReply = ((GSTModelShape0S0200000) thread).getBooleanValueAt(0);
                }
                else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
                    canReply = ((GSTModelShape0S0200000) thread).getBooleanValueAt(0);
                }
                else {
                    canReply = ((GSTModelShape0S0200000) thread).getBooleanValueAt(0);
                }
                if (!canReply) {
                    final GraphQLMessageThreadCannotReplyReason cannotReplyReason;
                    if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
                        // The UNSET_OR_UNRECOGNIZED_ENUM_VALUE default matches neither tested
                        // reason, so a thread with no reason field ends as code 5.
                        cannotReplyReason = (GraphQLMessageThreadCannotReplyReason) ((GSTModelShape0S0100000) thread).getEnumOrDefault(-2037297419, GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
                        cannotReplyReason = (GraphQLMessageThreadCannotReplyReason) ((GSTModelShape0S0100000) thread).getEnumOrDefault(-2037297419, GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
                        cannotReplyReason = (GraphQLMessageThreadCannotReplyReason) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-2037297419, GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
                        cannotReplyReason = (GraphQLMessageThreadCannotReplyReason) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-2037297419, GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
                        cannotReplyReason = (GraphQLMessageThreadCannotReplyReason) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-2037297419, GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    else {
                        cannotReplyReason = (GraphQLMessageThreadCannotReplyReason) ((GSTModelShape0S0200000) thread).getEnumOrDefault(-2037297419, GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    if (cannotReplyReason != null) {
                        GSTModelShape1S0000000 blockedUser;
                        // BLOCKED with no other user falls through to the next test and ends as 5.
                        // The flag checks are ordered: getFieldBoolean(141) wins over getFieldBoolean(188), and both win
                        // over the type-name test. A user with both flags set therefore yields 3.
                        if (cannotReplyReason.equals(GraphQLMessageThreadCannotReplyReason.BLOCKED)
                                && (blockedUser = threadParser.getOtherUser(thread, params)) != null) {
                            if (blockedUser.getFieldBoolean(141)) {
                                cannotReplyType = 3;
                            }
                            else if (blockedUser.getFieldBoolean(188)) {
                                cannotReplyType = 4;
                            }
                            else if (StringUtil.isEqualTo(((TreeJNI) blockedUser).getTypeName(), "ReducedMibMessagingActor")) {
                                cannotReplyType = 1;
                            }
                            else {
                                cannotReplyType = 2;
                            }
                        }
                        else if (cannotReplyReason.equals(GraphQLMessageThreadCannotReplyReason.VIEWER_NOT_SUBSCRIBED)) {
                            cannotReplyType = 6;
                        }
                        else {
                            cannotReplyType = 5;
                        }
                    }
                    else {
                        cannotReplyType = 5;
                    }
                }
                else {
                    cannotReplyType = 0;
                }
            }
            else {
                cannotReplyType = 0;
            }
            draft.messageCount = cannotReplyType;
        }

        // The list is rebuilt only for group threads with the config switch on. In every other
        // case blockedUsersOnGroupThread keeps the starting draft's value.
        if (isGroupThread) {

            // blocked users in a group thread
            if (((ConfigProviderHolder) ServiceLocator.getService(0, 17590, injector)).isEnabled()) {
                final ImmutableList.Builder<Participant> blockedUsersBuilder = ImmutableList.builder();
                if (thread != null) {
                    for (final GSTModelShape1S0000000 participantNode : ThreadParser.getParticipantNodes(thread)) {
                        final GSTModelShape1S0000000 actorNode = participantNode.getFieldTree(896);
                        GSTModelShape1S0000000 user = null;
                        if (actorNode != null) {
                            user = actorNode.getFieldTree(789);
                        }
                        if (user == null) {
                            continue;
                        }
                        final String userId = user.getFieldString(242);
                        if (userId == null) {
                            continue;
                        }
                        final MessengerUserMatcher messengerUserMatcher = (MessengerUserMatcher) ServiceLocator.getService(3, 33167, threadParser.injector);
                        if (messengerUserMatcher.isSameUser(userId, params)) {
                            continue;
                        }
                        // Only non-viewer users with getFieldBoolean(141) or getFieldBoolean(188) set are listed; these
                        // are the same flags that give cannot-reply codes 3 and 4. Unlike the main
                        // participant list, an empty id is accepted here, and only null is
                        // skipped.
                        if (!user.getFieldBoolean(141) && !user.getFieldBoolean(188)) {
                            continue;
                        }
                        final GSTModelShape1S0000000 picture = user.getFieldTree(1254);
                        final ParticipantBuilder participantBuilder = new ParticipantBuilder();
                        participantBuilder.setId(Strings.nullToEmpty(user.getFieldString(242)));
                        participantBuilder.setName(Strings.nullToEmpty(user.getFieldString(321)));
                        participantBuilder.firstName = Strings.nullToEmpty(user.getFieldString(469));
                        String pictureUrl;
                        if (picture != null) {
                            pictureUrl = Strings.nullToEmpty(picture.getFieldString(559));
                        }
                        else {
                            pictureUrl = "";
                        }
                        participantBuilder.setPictureUrl(pictureUrl);
                        // isBlocked comes from a third flag, 205. It is independent of the two
                        // flags that decided inclusion, so a listed user can carry isBlocked
                        // false.
                        participantBuilder.isBlocked = user.getFieldBoolean(205);
                        final Participant blockedUser = new Participant(participantBuilder);
                        blockedUsersBuilder.add(blockedUser);
                    }
                }

                final ImmutableList<Participant> blockedUsers = blockedUsersBuilder.build();
                // Replaces the draft's list even when it is empty, for example when no participant
                // carries either flag.
                draft.blockedUsersOnGroupThread = blockedUsers;
                ModelUtils.checkNotNull(blockedUsers, "blockedUsersOnGroupThread");
            }
        }

        // Null for group threads and for a null thread. For one-to-one threads it takes getFieldBoolean(243)
        // of the first user who is not the viewer. It stays null if every user is the viewer or
        // has no user node.
        Boolean isPinned = null;
        pinnedLookup: {
            if (thread != null) {
                if (!GSTModelShape0S0100000.getBooleanByIds((TypedTreeModel) thread)) {
                    for (final GSTModelShape1S0000000 participantNode : ThreadParser.getParticipantNodes(thread)) {
                        final GSTModelShape1S0000000 actorNode = participantNode.getFieldTree(896);
                        GSTModelShape1S0000000 user = null;
                        if (actorNode != null) {
                            user = actorNode.getFieldTree(789);
                        }

                        if (user != null) {
                            if (((MessengerUserMatcher) ServiceLocator.getService(3, 33167, threadParser.injector)).isSameUser(user.getFieldString(242), params)) {
                                continue;
                            }
                            isPinned = user.getFieldBoolean(243);
                            break pinnedLookup;
                        }
                    }
                }

                // Reached after a group-thread check or a loop that found no non-viewer user. The
                // labelled break above skips this assignment when a match was found.
                isPinned = null;
            }
        }
        draft.isPinned = isPinned;

        // thread type
        final GraphQLMessagingThreadType messagingThreadType;
        // The same five-way shape dispatch reads the thread type with default A08. The final
        // branch yields null for a null thread.
        if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
            messagingThreadType = (GraphQLMessagingThreadType) ((GSTModelShape0S0100000) thread).getEnumOrDefault(1931046991, GraphQLMessagingThreadType.A08);
        }
        else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
            messagingThreadType = (GraphQLMessagingThreadType) ((GSTModelShape0S0100000) thread).getEnumOrDefault(1931046991, GraphQLMessagingThreadType.A08);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
            messagingThreadType = (GraphQLMessagingThreadType) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1931046991, GraphQLMessagingThreadType.A08);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
            messagingThreadType = (GraphQLMessagingThreadType) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1931046991, GraphQLMessagingThreadType.A08);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
            messagingThreadType = (GraphQLMessagingThreadType) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1931046991, GraphQLMessagingThreadType.A08);
        }
        else {
            messagingThreadType = thread == null ? null : (GraphQLMessagingThreadType) ((GSTModelShape0S0200000) thread).getEnumOrDefault(1931046991, GraphQLMessagingThreadType.A08);
        }
        int threadType;
        if (thread != null && messagingThreadType != null) {
            // Ordinals 1 through 7 map to the same number. Ordinal 0, any higher ordinal, a null
            // type and a null thread all give 0. For example, ordinal 4 gives 4 and ordinal 9
            // gives 0. The result is written to draft.participantCount.
            switch (messagingThreadType.ordinal()) {
                default: {
                    threadType = 0;
                    break;
                }
                case 1: {
                    threadType = 1;
                    break;
                }
                case 2: {
                    threadType = 2;
                    break;
                }
                case 3: {
                    threadType = 3;
                    break;
                }
                case 4: {
                    threadType = 4;
                    break;
                }
                case 5: {
                    threadType = 5;
                    break;
                }
                case 6: {
                    threadType = 6;
                    break;
                }
                case 7: {
                    threadType = 7;
                    break;
                }
            }
        }
        else {
            threadType = 0;
        }
        draft.participantCount = threadType;

        // theme color
        final String themeColor;
        // The first two shapes read string field 3 and the other three read slot 6. Only a
        // non-null, non-empty value replaces draft.color.
        if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
            themeColor = ((GSTModelShape0S0100000) thread).getStringField(3);
        }
        else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
            themeColor = ((GSTModelShape0S0100000) thread).getStringField(3);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
            themeColor = ((GSTModelShape0S0200000) thread).getIntValueAt(6);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
            themeColor = ((GSTModelShape0S0200000) thread).getIntValueAt(6);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
            themeColor = ((GSTModelShape0S0200000) thread).getIntValueAt(6);
        }
        else {
            themeColor = thread == null ? null : ((GSTModelShape0S0200000) thread).getIntValueAt(6);
        }
        if (!StringUtil.isNullOrEmpty(themeColor)) {
            draft.color = themeColor;
        }

        // marketplace data
        final GraphQLModel listingData = thread == null ? null : GSTModelShape0S0100000.getShape1ByIds((TypedTreeModel) thread, -1053396112, -535351781, 11, 31, 56501457, 192056819, 520972578);
        final GraphQLModel userData = thread == null ? null : GSTModelShape0S0100000.getShape1ByIds((TypedTreeModel) thread, -1053396112, -535351781, 12, 32, 56501457, 192056819, 520972578);
        // Marketplace data is built only when both the user data and the listing data exist. If
        // either is missing, draft.folder keeps its previous value, even when the other part has
        // content.
        if (userData != null && listingData != null) {
            final GSTModelShape1S0000000 primaryUserNode = (GSTModelShape1S0000000) userData.getChildAs(94110131, GSTModelShape1S0000000.class, 571686646);

            // primary user
            MarketplaceThreadUserData marketplaceThreadUserData = null;
            if (primaryUserNode != null) {
                final String primaryUserId = primaryUserNode.getFieldString(242);
                if (primaryUserId != null) {
                    // Defaults to true and is replaced by the ratings flag only when the ratings
                    // child exists. The secondary user's matching flag below defaults to false
                    // instead.
                    boolean booleanValue = true;
                    final GSTModelShape1S0000000 locationNode = primaryUserNode.getFieldTree(283);
                    String locationName;
                    if (locationNode != null) {
                        locationName = locationNode.getFieldString(321);
                    }
                    else {
                        locationName = null;
                    }
                    final GSTModelShape1S0000000 namesNode = primaryUserNode.getFieldTree(1570);
                    String primaryName;
                    if (namesNode != null) {
                        primaryName = getFirstDisplayName(namesNode);
                    }
                    else {
                        primaryName = null;
                    }
                    final GSTModelShape1S0000000 ratingsNode = (GSTModelShape1S0000000) primaryUserNode.getChildAs(-1927371071, GSTModelShape1S0000000.class, 681344302);
                    int ratingsWidth = 0;
                    int ratingsCount = 0;
                    if (ratingsNode != null) {
                        booleanValue = ratingsNode.getBooleanValue(1207912899);
                        final GSTModelShape1S0000000 ratingsStats = (GSTModelShape1S0000000) ratingsNode.getChildAs(-327559405, GSTModelShape1S0000000.class, -1647301741);
                        if (ratingsStats != null) {
                            // The primary user's count and width come from intOfTypedTagFirst with
                            // the stats tag. The secondary user reads the same field numbers with
                            // getFieldInt.
                            ratingsCount = GSTModelShape1S0000000.intOfTypedTagFirst(ratingsStats, -1647301741, 53);
                            ratingsWidth = GSTModelShape1S0000000.intOfTypedTagFirst(ratingsStats, -1647301741, 14);
                        }
                    }
                    final ThreadMediaInfo mediaInfo = new ThreadMediaInfo();
                    mediaInfo.uri = primaryUserId;
                    ModelUtils.checkNotNull(primaryUserId, "id");
                    final String primaryUserName = primaryUserNode.getFieldString(321);
                    // A primary user with an id but no name makes Preconditions.checkNotNull throw
                    // NullPointerException, which aborts the whole summary. The secondary user
                    // below has the same requirement.
                    Preconditions.checkNotNull(primaryUserName);
                    mediaInfo.label = primaryUserName;
                    ModelUtils.checkNotNull(primaryUserName, "name");
                    mediaInfo.subtitle = primaryUserNode.getFieldString(469);
                    mediaInfo.timestamp = primaryUserNode.getFieldLong(17);
                    // Location name and first display name go into mimeType and caption. The
                    // secondary user below fills the same two slots the same way.
                    mediaInfo.mimeType = locationName;
                    mediaInfo.caption = primaryName;
                    mediaInfo.count = ratingsCount;
                    mediaInfo.width = ratingsWidth;
                    mediaInfo.isVisible = booleanValue;
                    marketplaceThreadUserData = new MarketplaceThreadUserData(mediaInfo);
                }
            }

            // secondary user
            final GSTModelShape1S0000000 secondaryUserThreadData = (GSTModelShape1S0000000) userData.getChildAs(-906014849, GSTModelShape1S0000000.class, 1312108199);
            MarketplaceThreadUserData secondaryThreadData = null;
            if (secondaryUserThreadData != null) {
                final String secondaryUserId = secondaryUserThreadData.getFieldString(242);
                if (secondaryUserId != null) {
                    final GSTModelShape1S0000000 locationNode = secondaryUserThreadData.getFieldTree(283);
                    String locationName = null;
                    if (locationNode != null) {
                        locationName = locationNode.getFieldString(321);
                    }
                    final GSTModelShape1S0000000 namesNode = secondaryUserThreadData.getFieldTree(1570);
                    String firstDisplayName = null;
                    if (namesNode != null) {
                        firstDisplayName = getFirstDisplayName(namesNode);
                    }
                    final GSTModelShape1S0000000 ratingsNode = (GSTModelShape1S0000000) secondaryUserThreadData.getChildAs(-1927371071, GSTModelShape1S0000000.class, 1639549943);
                    boolean isVisible = false;
                    boolean isPlaying = false;
                    int ratingsWidth = 0;
                    int ratingsCount = 0;
                    int ratingsHeight = 0;
                    double ratingsScale = 0.0;
                    if (ratingsNode != null) {
                        isVisible = ratingsNode.getBooleanValue(144554383);
                        final GSTModelShape1S0000000 ratingsStats = (GSTModelShape1S0000000) ratingsNode.getChildAs(31890399, GSTModelShape1S0000000.class, 514089841);
                        if (ratingsStats != null) {
                            isPlaying = ratingsStats.getBooleanValue(-239922892);
                            ratingsCount = ratingsStats.getFieldInt(53);
                            ratingsWidth = ratingsStats.getFieldInt(14);
                            ratingsHeight = ratingsStats.getIntValue(573084583);
                            ratingsScale = ratingsStats.getDoubleValue(1856983252);
                        }
                    }
                    final ThreadMediaInfo mediaInfo = new ThreadMediaInfo();
                    mediaInfo.uri = secondaryUserId;
                    ModelUtils.checkNotNull(secondaryUserId, "id");
                    final String secondaryUserName = secondaryUserThreadData.getFieldString(321);
                    Preconditions.checkNotNull(secondaryUserName);
                    mediaInfo.label = secondaryUserName;
                    ModelUtils.checkNotNull(secondaryUserName, "name");
                    mediaInfo.subtitle = secondaryUserThreadData.getFieldString(469);
                    mediaInfo.timestamp = secondaryUserThreadData.getFieldLong(17);
                    mediaInfo.caption = firstDisplayName;
                    mediaInfo.mimeType = locationName;
                    mediaInfo.count = ratingsCount;
                    mediaInfo.width = ratingsWidth;
                    mediaInfo.isVisible = isVisible;
                    mediaInfo.isPlaying = isPlaying;
                    mediaInfo.scale = (float) ratingsScale;
                    mediaInfo.height = ratingsHeight;
                    secondaryThreadData = new MarketplaceThreadUserData(mediaInfo);
                }
            }

            // listing
            final GSTModelShape1S0000000 listingNode = (GSTModelShape1S0000000) listingData.getChildAs(181975684, GSTModelShape1S0000000.class, 1211638396);
            // These defaults (false, null and 0) stand when the listing child is missing, and the
            // folder is still built with them.
            boolean primaryIsActive = false;
            String primaryContentText = null;
            String secondaryContentText = null;
            String primaryMarketContentText = null;
            String primaryId = null;
            String primaryImageUrl = null;
            int primaryCount = 0;
            if (listingNode != null) {
                final GSTModelShape1S0000000 primaryTextNode = (GSTModelShape1S0000000) listingNode.getChildAs(-1796610185, GSTModelShape1S0000000.class, -1250013181);
                final GSTModelShape1S0000000 secondaryTextNode = (GSTModelShape1S0000000) listingNode.getChildAs(-758757370, GSTModelShape1S0000000.class, 484627725);
                primaryIsActive = listingNode.getBooleanValue(1158123511);
                primaryId = listingNode.getFieldString(242);
                final GSTModelShape1S0000000 photoNode = (GSTModelShape1S0000000) listingNode.getChildAs(-1033593542, GSTModelShape1S0000000.class, -948867256);
                if (photoNode != null) {
                    final GSTModelShape1S0000000 imageNode = (GSTModelShape1S0000000) photoNode.getChildAs(100313435, GSTModelShape1S0000000.class, 1077711997);
                    if (imageNode != null) {
                        // The listing photo URL is stored in primaryName when the group info is
                        // assembled below.
                        primaryImageUrl = imageNode.getFieldString(559);
                    }
                }
                String primaryText;
                if (primaryTextNode == null) {
                    primaryText = null;
                }
                else {
                    primaryText = primaryTextNode.getFieldString(523);
                }
                primaryContentText = primaryText;
                String secondaryText;
                if (secondaryTextNode == null) {
                    secondaryText = null;
                }
                else {
                    secondaryText = secondaryTextNode.getFieldString(523);
                }
                secondaryContentText = secondaryText;
                primaryMarketContentText = listingNode.readStringValue(-1361557015);
                primaryCount = listingNode.getIntValue(1217825827);
            }
            // The fallback id is read from the user data, not the listing. It is null when that
            // child is absent.
            final GSTModelShape1S0000000 fallbackNode = (GSTModelShape1S0000000) userData.getChildAs(1115618993, GSTModelShape1S0000000.class, 1310446236);
            String fallbackId;
            if (fallbackNode == null) {
                fallbackId = null;
            }
            else {
                fallbackId = fallbackNode.getFieldString(242);
            }

            final ThreadGroupInfoBuilder threadGroupInfoBuilder = new ThreadGroupInfoBuilder();
            threadGroupInfoBuilder.primaryUser = marketplaceThreadUserData;
            threadGroupInfoBuilder.secondaryUser = secondaryThreadData;
            threadGroupInfoBuilder.hasFlag = primaryIsActive;
            threadGroupInfoBuilder.primaryId = primaryId;
            threadGroupInfoBuilder.primaryName = primaryImageUrl;
            threadGroupInfoBuilder.primaryPreview = primaryContentText;
            threadGroupInfoBuilder.secondaryPreview = secondaryContentText;
            threadGroupInfoBuilder.primaryType = primaryMarketContentText;
            threadGroupInfoBuilder.primaryCount = primaryCount;
            threadGroupInfoBuilder.fallbackId = fallbackId;
            // Replaces draft.folder whenever both parts exist, even if both users are null because
            // their ids were missing.
            draft.folder = new ThreadFolder(threadGroupInfoBuilder);
        }

        // persistent menu
        final GraphQLModel pageData = thread == null ? null : GSTModelShape0S0100000.getShape1ByIds((TypedTreeModel) thread, -1053396112, -535351781, 4, 8, 56501457, 192056819, 520972578);
        // Runs only when the page data exists. archiveState is then overwritten, with null when
        // the menu child is absent or its item list is empty. Without page data the previous
        // archiveState is kept.
        if (pageData != null) {
            final GraphQLModel persistentMenu = (GSTModelShape1S0000000) pageData.getChildAs(562347828, GSTModelShape1S0000000.class, -854919851);
            ImmutableList<GSTModelShape1S0000000> menuItems;
            final PersistentMenuState archiveState;
            if (persistentMenu != null && !(menuItems = persistentMenu.getListAs(-94790432, GSTModelShape1S0000000.class, -827599466)).isEmpty()) {
                final ImmutableList.Builder<PersistentMenuItem> menuItemsBuilder = new ImmutableList.Builder<PersistentMenuItem>();
                final Iterator<GSTModelShape1S0000000> iterator = menuItems.iterator();
                while (iterator.hasNext()) {
                    final GSTModelShape1S0000000 menuItemNode = iterator.next();
                    final PersistentMenuItemBuilder persistentMenuItemBuilder = new PersistentMenuItemBuilder();
                    persistentMenuItemBuilder.id = menuItemNode.getFieldString(242);
                    persistentMenuItemBuilder.url = menuItemNode.getFieldString(536);
                    // Items without a call-to-action field get A02. Items keep their source order
                    // in the built list.
                    persistentMenuItemBuilder.ctaType = (GraphQLMessengerCallToActionType) menuItemNode.getEnumOrDefault(1583758243, GraphQLMessengerCallToActionType.A02);
                    final String loggingToken = menuItemNode.getFieldString(291);
                    String loggingKind = null;
                    // Null or empty tokens skip parsing. The "kind" value is turned into a string,
                    // so {"kind":"reply"} gives "reply" and {"kind":5} gives "5". Malformed JSON
                    // or a missing key throws JSONException, which is logged; loggingKind then
                    // stays null and the item is still added.
                    if (!TextUtils.isEmpty(loggingToken)) {
                        try {
                            loggingKind = new JSONObject(loggingToken).get("kind").toString();
                        } catch (JSONException ex) {
                            AndroidLogger.logError("GraphQLP2bThreadViewDataTransformer", "Error parsing p2b thread persistent menu item logging token", ex);
                        }
                    }
                    persistentMenuItemBuilder.loggingKind = loggingKind;
                    persistentMenuItemBuilder.isDisabled = menuItemNode.getFieldBoolean(159);
                    ModelUtils.checkNotNull(Boolean.valueOf(persistentMenuItemBuilder.isDisabled), "isDisabled");
                    final PersistentMenuItem menuItem = new PersistentMenuItem(persistentMenuItemBuilder);
                    menuItemsBuilder.add(menuItem);
                }
                final PersistentMenuBuilder persistentMenuBuilder = new PersistentMenuBuilder();
                persistentMenuBuilder.persistentMenuItems = menuItemsBuilder.build();
                ModelUtils.checkNotNull(persistentMenuBuilder.persistentMenuItems, "persistentMenuItems");
                archiveState = new PersistentMenuState(persistentMenuBuilder);
            }
            else {
                archiveState = null;
            }
            draft.archiveState = archiveState;
        }

        // thread admins
        final HashSet<String> set = new HashSet<String>();
        if (thread != null) {
            ImmutableCollection<GraphQLModel> threadAdminIds;
            if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
                // The first two shapes read shape list 2 and the other three call getThreadAdmins.
                // Each element is cast to GSTModelShape1S0000000 before its id is read.
                threadAdminIds = ((GSTModelShape0S0100000) thread).getShape1List(2);
            }
            else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
                threadAdminIds = ((GSTModelShape0S0100000) thread).getShape1List(2);
            }
            else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
                threadAdminIds = ((GSTModelShape0S0200000) thread).getThreadAdmins();
            }
            else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
                threadAdminIds = ((GSTModelShape0S0200000) thread).getThreadAdmins();
            }
            else {
                if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
                    threadAdminIds = ((GSTModelShape0S0200000) thread).getThreadAdmins();
                }
                else {
                    threadAdminIds = ((GSTModelShape0S0200000) thread).getThreadAdmins();
                }
            }
            final Iterator<GraphQLModel> iterator = threadAdminIds.iterator();
            while (iterator.hasNext()) {
                final String adminId = ((GSTModelShape1S0000000) iterator.next()).getFieldString(242);
                if (adminId != null) {
                    set.add(adminId);
                }
            }
        }
        final ImmutableList<String> copy = ImmutableList.copyOf(set);
        draft.threadAdminIds = copy;
        ModelUtils.checkNotNull(copy, "threadAdminIds");
        final int lastActivityState;
        if (GSTModelShape0S0100000.isShape0S0100000(thread, -1053396112)) {
            lastActivityState = ((GSTModelShape0S0100000) thread).getIntValue(430898271);
        }
        else if (GSTModelShape0S0100000.isShape0S0100000(thread, 192056819)) {
            lastActivityState = ((GSTModelShape0S0100000) thread).getIntValue(430898271);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 520972578)) {
            lastActivityState = ((GSTModelShape0S0200000) thread).getDoubleAt(2);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, 56501457)) {
            lastActivityState = ((GSTModelShape0S0200000) thread).getDoubleAt(2);
        }
        else if (GSTModelShape0S0200000.isShapeWithTag(thread, -535351781)) {
            lastActivityState = ((GSTModelShape0S0200000) thread).getDoubleAt(2);
        }
        else {
            // A null thread gives -1 here, so it ends as -1 below.
            lastActivityState = thread == null ? -1 : ((GSTModelShape0S0200000) thread).getDoubleAt(2);
        }
        int activityState = -1;
        // Only 0 and 1 pass through; any other value, including -1, becomes -1. For example, 2
        // gives -1. The result is written to draft.lastActivityTime.
        switch (lastActivityState) {
            case 0: {
                activityState = 0;
                break;
            }
            case 1: {
                activityState = 1;
                break;
            }
        }
        draft.lastActivityTime = activityState;
        // The summary is built from the draft as filled by every step above, including any cached
        // fields this call did not overwrite.
        return new FreddieThreadSummary(draft);
    }
}
