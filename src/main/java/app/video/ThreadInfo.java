/*
 * Immutable snapshot of one thread, with 30 final fields set once from a ThreadInfoBuilder. The
 * constructor passes eleven fields through ModelUtils.checkFieldNotNull before storing them.
 * equals and hashCode both cover the same 30 fields in the same order. To change one value, copy
 * the instance into a ThreadInfoBuilder, set the field, and construct a new ThreadInfo.
 */
package app.video;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ThreadInfo {
    public final ActiveStatus activeStatus;
    /**
     * Computed by ThreadInfoFactory.isSendAllowed from the params' send flag and view mode.
     */
    public final boolean canSend;
    public final ImmutableList blockedUsersOnGroupThread;
    public final int flags;
    public final ThreadFolder folder;
    public final String description;
    public final ImmutableList mentionedUsers;
    public final ImmutableMap participantNicknames;
    public final ThreadStatus status;
    public final ImmutableList threadAdminIds;
    public final String id;
    /**
     * Five of these boxed flags pass the non-null check and default to FALSE in the builder.
     * isArchived is unchecked and may be null.
     */
    public final Boolean isMentionsMuted;
    public final Boolean isNotificationMuted;
    public final Boolean isOtherUserBlockedOnFacebook;
    public final Boolean isOtherUserBlockedOnMessenger;
    public final Boolean isReactionsMuted;
    public final Boolean isArchived;
    public final boolean isReadOnly;
    /**
     * May be null, since it is not checked; it still takes part in equality and hashing.
     */
    public final ThreadViewMessage lastMessage;
    public final String firstSenderID;
    public final String messagingUiStyle;
    public final PersistentMenuState menuState;
    public final int sourceType;
    /**
     * When built by ThreadInfoFactory, a params thread type of 0 is replaced by a value derived
     * from viewMode.
     */
    public final int threadType;
    public final String threadName;
    public final String threadKeyString;
    public final String threadSubtitle;
    public final String threadDisplayName;
    /**
     * ThreadInfoBuilder starts this at -1 unless it is copied from an existing ThreadInfo.
     */
    public final int version;
    /**
     * ThreadAdminUpdateTask writes 2 or 0 here. ThreadInfoFactory treats modes 1, 3, 4, 5 and 6
     * specially for sending and for thread type.
     */
    public final int viewMode;

    /**
     * Copies every builder field. Only the eleven fields passed to checkFieldNotNull are checked.
     * The rest, such as threadName, description, lastMessage, folder and isArchived, are stored as
     * given. Lists and maps are stored by reference.
     */
    public ThreadInfo(ThreadInfoBuilder threadInfoBuilder) {
        ImmutableList immutableList = threadInfoBuilder.blockedUsersOnGroupThread;
        ModelUtils.checkFieldNotNull(immutableList, "blockedUsersOnGroupThread");
        this.blockedUsersOnGroupThread = immutableList;
        this.threadName = threadInfoBuilder.threadName;
        String str = threadInfoBuilder.firstSenderID;
        ModelUtils.checkFieldNotNull(str, "firstSenderID");
        this.firstSenderID = str;
        this.sourceType = threadInfoBuilder.sourceType;
        this.threadType = threadInfoBuilder.threadType;
        this.lastMessage = threadInfoBuilder.lastMessage;
        this.status = threadInfoBuilder.status;
        String str2 = threadInfoBuilder.id;
        ModelUtils.checkFieldNotNull(str2, "id");
        this.id = str2;
        Boolean bool = threadInfoBuilder.isMentionsMuted;
        ModelUtils.checkFieldNotNull(bool, "isMentionsMuted");
        this.isMentionsMuted = bool;
        Boolean bool2 = threadInfoBuilder.isNotificationMuted;
        ModelUtils.checkFieldNotNull(bool2, "isNotificationMuted");
        this.isNotificationMuted = bool2;
        Boolean bool3 = threadInfoBuilder.isOtherUserBlockedOnFacebook;
        ModelUtils.checkFieldNotNull(bool3, "isOtherUserBlockedOnFacebook");
        this.isOtherUserBlockedOnFacebook = bool3;
        Boolean bool4 = threadInfoBuilder.isOtherUserBlockedOnMessenger;
        ModelUtils.checkFieldNotNull(bool4, "isOtherUserBlockedOnMessenger");
        this.isOtherUserBlockedOnMessenger = bool4;
        Boolean bool5 = threadInfoBuilder.isReactionsMuted;
        ModelUtils.checkFieldNotNull(bool5, "isReactionsMuted");
        this.isReactionsMuted = bool5;
        this.isReadOnly = threadInfoBuilder.isReadOnly;
        this.isArchived = threadInfoBuilder.isArchived;
        this.folder = threadInfoBuilder.folder;
        this.viewMode = threadInfoBuilder.viewMode;
        this.flags = threadInfoBuilder.flags;
        String str3 = threadInfoBuilder.messagingUiStyle;
        ModelUtils.checkFieldNotNull(str3, "messagingUiStyle");
        this.messagingUiStyle = str3;
        this.description = threadInfoBuilder.description;
        this.menuState = threadInfoBuilder.menuState;
        ImmutableMap immutableMap = threadInfoBuilder.participantNicknames;
        ModelUtils.checkFieldNotNull(immutableMap, "participantNicknames");
        this.participantNicknames = immutableMap;
        this.mentionedUsers = threadInfoBuilder.mentionedUsers;
        this.activeStatus = threadInfoBuilder.activeStatus;
        this.canSend = threadInfoBuilder.canSend;
        ImmutableList immutableList2 = threadInfoBuilder.threadAdminIds;
        ModelUtils.checkFieldNotNull(immutableList2, "threadAdminIds");
        this.threadAdminIds = immutableList2;
        this.version = threadInfoBuilder.version;
        this.threadKeyString = threadInfoBuilder.threadKeyString;
        this.threadSubtitle = threadInfoBuilder.threadSubtitle;
        this.threadDisplayName = threadInfoBuilder.threadDisplayName;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut that skips the 30 field comparisons.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so null falls through to false. Object fields go through
        // ModelUtils.areEqual, while ints and booleans are compared with ==.
        if (object instanceof ThreadInfo) {
            ThreadInfo threadInfo = (ThreadInfo) object;
            return ModelUtils.areEqual(this.blockedUsersOnGroupThread, threadInfo.blockedUsersOnGroupThread) && ModelUtils.areEqual(this.threadName, threadInfo.threadName) && ModelUtils.areEqual(this.firstSenderID, threadInfo.firstSenderID) && this.sourceType == threadInfo.sourceType && this.threadType == threadInfo.threadType && ModelUtils.areEqual(this.lastMessage, threadInfo.lastMessage) && ModelUtils.areEqual(this.status, threadInfo.status) && ModelUtils.areEqual(this.id, threadInfo.id) && ModelUtils.areEqual(this.isMentionsMuted, threadInfo.isMentionsMuted) && ModelUtils.areEqual(this.isNotificationMuted, threadInfo.isNotificationMuted) && ModelUtils.areEqual(this.isOtherUserBlockedOnFacebook, threadInfo.isOtherUserBlockedOnFacebook) && ModelUtils.areEqual(this.isOtherUserBlockedOnMessenger, threadInfo.isOtherUserBlockedOnMessenger) && ModelUtils.areEqual(this.isReactionsMuted, threadInfo.isReactionsMuted) && this.isReadOnly == threadInfo.isReadOnly && ModelUtils.areEqual(this.isArchived, threadInfo.isArchived) && ModelUtils.areEqual(this.folder, threadInfo.folder) && this.viewMode == threadInfo.viewMode && this.flags == threadInfo.flags && ModelUtils.areEqual(this.messagingUiStyle, threadInfo.messagingUiStyle) && ModelUtils.areEqual(this.description, threadInfo.description) && ModelUtils.areEqual(this.menuState, threadInfo.menuState) && ModelUtils.areEqual(this.participantNicknames, threadInfo.participantNicknames) && ModelUtils.areEqual(this.mentionedUsers, threadInfo.mentionedUsers) && ModelUtils.areEqual(this.activeStatus, threadInfo.activeStatus) && this.canSend == threadInfo.canSend && ModelUtils.areEqual(this.threadAdminIds, threadInfo.threadAdminIds) && this.version == threadInfo.version && ModelUtils.areEqual(this.threadKeyString, threadInfo.threadKeyString) && ModelUtils.areEqual(this.threadSubtitle, threadInfo.threadSubtitle) && ModelUtils.areEqual(this.threadDisplayName, threadInfo.threadDisplayName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same 30 fields as equals, starting from 1. Object fields go through
        // ModelUtils.hashWith and the booleans isReadOnly and canSend through hashWithBoolean.
        // Each int is folded as h * 31 + value; for example, h = 7 with sourceType 3 gives 220.
        // Field order matters, so swapping two fields changes the hash.
        return ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWithBoolean(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith((ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWithBoolean(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith((ModelUtils.hashWith(ModelUtils.hashWith(ModelUtils.hashWith(1, this.blockedUsersOnGroupThread), this.threadName), this.firstSenderID) * 31 + this.sourceType) * 31 + this.threadType, this.lastMessage), this.status), this.id), this.isMentionsMuted), this.isNotificationMuted), this.isOtherUserBlockedOnFacebook), this.isOtherUserBlockedOnMessenger), this.isReactionsMuted), this.isReadOnly), this.isArchived), this.folder) * 31 + this.viewMode) * 31 + this.flags, this.messagingUiStyle), this.description), this.menuState), this.participantNicknames), this.mentionedUsers), this.activeStatus), this.canSend), this.threadAdminIds) * 31 + this.version, this.threadKeyString), this.threadSubtitle), this.threadDisplayName);
    }
}
