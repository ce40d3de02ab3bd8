/*
 * Holds one thread's summary as a value object built in a single step from a ThreadInfoDraft;
 * since every field is final, none can be reassigned after construction. The constructor copies
 * each draft field across and passes ten of them through ModelUtils.checkNotNull first. equals and
 * hashCode read the same twenty-eight fields in the same order, which keeps the two methods in
 * step with each other.
 */
package app.video;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class FreddieThreadSummary {
    /**
     * Raw ImmutableList and ImmutableMap types carry no element type, so what these collections
     * hold is decided by whatever filled the draft.
     */
    public final ImmutableList blockedUsersOnGroupThread;
    /**
     * Unlike the other fields it is private, but it still counts in both equals and hashCode.
     */
    private final String pictureUrl;
    public final ImmutableList threadAdminIds;
    public final String name;
    public final String threadName;
    public final boolean isArchived;
    /**
     * These boxed Boolean flags, unlike the primitive isArchived, can hold null unless the
     * constructor checks them; isPinned is the one Boolean copied without a checkNotNull call.
     */
    public final Boolean isMentionsMuted;
    public final Boolean isNotificationMuted;
    public final Boolean isOtherUserBlockedOnFacebook;
    public final Boolean isOtherUserBlockedOnMessenger;
    public final Boolean isPinned;
    public final Boolean isReactionsMuted;
    public final String firstSenderId;
    public final String id;
    /**
     * The four int fields are copied straight from the draft with no range check, so a negative or
     * zero value passes through unchanged.
     */
    public final int messageCount;
    public final int unreadCount;
    public final int participantCount;
    public final int lastActivityTime;
    public final ActiveStatus snapshot;
    public final ThreadFolder folder;
    public final ThreadViewMessage lastMessage;
    public final ThreadStatus threadStatus;
    public final PersistentMenuState archiveState;
    public final String color;
    public final String inviteLink;
    public final String description;
    public final ImmutableMap participantNicknames;
    public final ImmutableList participants;

    /**
     * The lists and maps are assigned by reference rather than copied, so this object shares them
     * with the draft.
     */
    public FreddieThreadSummary(ThreadInfoDraft draft) {
        // Each checked field follows the same three steps: read it into a local, pass it to
        // checkNotNull with the draft's field name as the label, then assign it.
        ImmutableList blockedUsers = draft.blockedUsersOnGroupThread;
        ModelUtils.checkNotNull(blockedUsers, "blockedUsersOnGroupThread");
        blockedUsersOnGroupThread = blockedUsers;
        // threadName, unreadCount, lastMessage and status get no checkNotNull call, so the
        // reference fields among them may hold null.
        threadName = draft.threadName;
        String senderId = draft.firstSenderID;
        ModelUtils.checkNotNull(senderId, "firstSenderID");
        firstSenderId = senderId;
        unreadCount = draft.unreadCount;
        lastMessage = draft.lastMessage;
        threadStatus = draft.status;
        String threadId = draft.id;
        ModelUtils.checkNotNull(threadId, "id");
        id = threadId;
        Boolean mentionsMuted = draft.isMentionsMuted;
        ModelUtils.checkNotNull(mentionsMuted, "isMentionsMuted");
        isMentionsMuted = mentionsMuted;
        Boolean notificationMuted = draft.isNotificationMuted;
        ModelUtils.checkNotNull(notificationMuted, "isNotificationMuted");
        isNotificationMuted = notificationMuted;
        Boolean blockedOnFacebook = draft.isOtherUserBlockedOnFacebook;
        ModelUtils.checkNotNull(blockedOnFacebook, "isOtherUserBlockedOnFacebook");
        isOtherUserBlockedOnFacebook = blockedOnFacebook;
        Boolean blockedOnMessenger = draft.isOtherUserBlockedOnMessenger;
        ModelUtils.checkNotNull(blockedOnMessenger, "isOtherUserBlockedOnMessenger");
        isOtherUserBlockedOnMessenger = blockedOnMessenger;
        Boolean reactionsMuted = draft.isReactionsMuted;
        ModelUtils.checkNotNull(reactionsMuted, "isReactionsMuted");
        isReactionsMuted = reactionsMuted;
        isArchived = draft.isArchived;
        isPinned = draft.isPinned;
        folder = draft.folder;
        messageCount = draft.messageCount;
        participantCount = draft.participantCount;
        name = draft.name;
        archiveState = draft.archiveState;
        ImmutableMap nicknames = draft.participantNicknames;
        ModelUtils.checkNotNull(nicknames, "participantNicknames");
        participantNicknames = nicknames;
        // participants gets no checkNotNull call, unlike participantNicknames just above it.
        participants = draft.participants;
        snapshot = draft.snapshot;
        pictureUrl = draft.pictureUrl;
        ImmutableList adminIds = draft.threadAdminIds;
        ModelUtils.checkNotNull(adminIds, "threadAdminIds");
        threadAdminIds = adminIds;
        lastActivityTime = draft.lastActivityTime;
        color = draft.color;
        inviteLink = draft.inviteLink;
        description = draft.description;
    }

    /**
     * Every field is compared, so two summaries with the same id but different unread counts are
     * not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference skips all twenty-eight field comparisons.
        if (this == obj) {
            return true;
        }
        // The class is final, so this check matches only FreddieThreadSummary. That keeps equals
        // symmetric.
        if (obj instanceof FreddieThreadSummary) {
            FreddieThreadSummary threadSummary = (FreddieThreadSummary) obj;
            // Reference fields go through ModelUtils.equal; the int and boolean fields are
            // compared with ==.
            return ModelUtils.equal(blockedUsersOnGroupThread, threadSummary.blockedUsersOnGroupThread)
                    && ModelUtils.equal(threadName, threadSummary.threadName)
                    && ModelUtils.equal(firstSenderId, threadSummary.firstSenderId)
                    && unreadCount == threadSummary.unreadCount
                    && ModelUtils.equal(lastMessage, threadSummary.lastMessage)
                    && ModelUtils.equal(threadStatus, threadSummary.threadStatus)
                    && ModelUtils.equal(id, threadSummary.id)
                    && ModelUtils.equal(isMentionsMuted, threadSummary.isMentionsMuted)
                    && ModelUtils.equal(isNotificationMuted, threadSummary.isNotificationMuted)
                    && ModelUtils.equal(isOtherUserBlockedOnFacebook, threadSummary.isOtherUserBlockedOnFacebook)
                    && ModelUtils.equal(isOtherUserBlockedOnMessenger, threadSummary.isOtherUserBlockedOnMessenger)
                    && ModelUtils.equal(isReactionsMuted, threadSummary.isReactionsMuted)
                    && isArchived == threadSummary.isArchived
                    && ModelUtils.equal(isPinned, threadSummary.isPinned)
                    && ModelUtils.equal(folder, threadSummary.folder)
                    && messageCount == threadSummary.messageCount
                    && participantCount == threadSummary.participantCount
                    && ModelUtils.equal(name, threadSummary.name)
                    && ModelUtils.equal(archiveState, threadSummary.archiveState)
                    && ModelUtils.equal(participantNicknames, threadSummary.participantNicknames)
                    && ModelUtils.equal(participants, threadSummary.participants)
                    && ModelUtils.equal(snapshot, threadSummary.snapshot)
                    && ModelUtils.equal(pictureUrl, threadSummary.pictureUrl)
                    && ModelUtils.equal(threadAdminIds, threadSummary.threadAdminIds)
                    && lastActivityTime == threadSummary.lastActivityTime
                    && ModelUtils.equal(color, threadSummary.color)
                    && ModelUtils.equal(inviteLink, threadSummary.inviteLink)
                    && ModelUtils.equal(description, threadSummary.description);
        }
        // Also reached for null, because instanceof is false for null.
        return false;
    }

    /**
     * Uses every field that equals uses, so equal summaries hash alike as long as ModelUtils.equal
     * agrees with the hash helpers for each field.
     */
    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each field in the order equals tests them: reference fields
        // through hashCombine, isArchived through hashOf, and each int by multiplying the running
        // value by 31 and adding the int. For example, a running value of 10 and an unreadCount of
        // 3 give 10 * 31 + 3 = 313. The arithmetic wraps silently on int overflow. Reordering the
        // fields would change every hash value but would not break correctness.
        return ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine((ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashOf(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(ModelUtils.hashCombine(1,
                blockedUsersOnGroupThread), threadName), firstSenderId) * 31 + unreadCount, lastMessage), threadStatus), id), isMentionsMuted), isNotificationMuted), isOtherUserBlockedOnFacebook), isOtherUserBlockedOnMessenger), isReactionsMuted), isArchived), isPinned), folder) * 31 + messageCount)
                * 31 + participantCount, name), archiveState), participantNicknames), participants), snapshot), pictureUrl), threadAdminIds) * 31 + lastActivityTime, color), inviteLink), description);
    }
}
