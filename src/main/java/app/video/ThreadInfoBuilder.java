/*
 * Mutable builder whose 30 public fields mirror ThreadInfo. It is filled with defaults or copied
 * from an existing ThreadInfo. Callers then overwrite the fields they need and pass the builder to
 * new ThreadInfo(builder). ThreadInfoFactory uses the default path and sets display fields.
 * ThreadAdminUpdateTask uses the copy path and changes only viewMode.
 */
package app.video;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

public final class ThreadInfoBuilder {
    public ActiveStatus activeStatus;
    /**
     * ThreadInfoFactory sets this from isSendAllowed. Otherwise it stays false unless it is
     * copied.
     */
    public boolean canSend;
    public ImmutableList blockedUsersOnGroupThread;
    public int flags;
    public ThreadFolder folder;
    public String description;
    public ImmutableList mentionedUsers;
    public ImmutableMap participantNicknames;
    public ThreadStatus status;
    public ImmutableList threadAdminIds;
    public String id;
    public Boolean isMentionsMuted;
    public Boolean isNotificationMuted;
    public Boolean isOtherUserBlockedOnFacebook;
    public Boolean isOtherUserBlockedOnMessenger;
    public Boolean isReactionsMuted;
    public Boolean isArchived;
    public boolean isReadOnly;
    public ThreadViewMessage lastMessage;
    public String firstSenderID;
    public String messagingUiStyle;
    public PersistentMenuState menuState;
    public int sourceType;
    public int threadType;
    public String threadName;
    public String threadKeyString;
    public String threadSubtitle;
    public String threadDisplayName;
    /**
     * Defaults to -1 in the no-argument constructor, not 0.
     */
    public int version;
    /**
     * Read by ThreadInfoFactory to derive both canSend and threadType.
     */
    public int viewMode;

    /**
     * Defaults cover all eleven fields that ThreadInfo's constructor checks for non-null. Lists
     * and the map start empty, firstSenderID, id and messagingUiStyle start as empty strings, and
     * the five checked Booleans start FALSE. version starts at -1. Every other int is 0 and every
     * other reference is null by Java default, including isArchived and mentionedUsers.
     */
    public ThreadInfoBuilder() {
        this.blockedUsersOnGroupThread = ImmutableList.of();
        this.firstSenderID = "";
        this.id = "";
        Boolean bool = Boolean.FALSE;
        this.isMentionsMuted = bool;
        this.isNotificationMuted = bool;
        this.isOtherUserBlockedOnFacebook = bool;
        this.isOtherUserBlockedOnMessenger = bool;
        this.isReactionsMuted = bool;
        this.messagingUiStyle = "";
        this.participantNicknames = ImmutableMap.of();
        this.threadAdminIds = ImmutableList.of();
        this.version = -1;
    }

    public ThreadInfoBuilder(ThreadInfo threadInfo) {
        // A null source is rejected before any field is read.
        ModelUtils.checkNotNull(threadInfo);
        if (threadInfo instanceof ThreadInfo) {
            // Copies fields as they are. The required ones already passed
            // ModelUtils.checkFieldNotNull when the source ThreadInfo was constructed.
            this.blockedUsersOnGroupThread = threadInfo.blockedUsersOnGroupThread;
            this.threadName = threadInfo.threadName;
            this.firstSenderID = threadInfo.firstSenderID;
            this.sourceType = threadInfo.sourceType;
            this.threadType = threadInfo.threadType;
            this.lastMessage = threadInfo.lastMessage;
            this.status = threadInfo.status;
            this.id = threadInfo.id;
            this.isMentionsMuted = threadInfo.isMentionsMuted;
            this.isNotificationMuted = threadInfo.isNotificationMuted;
            this.isOtherUserBlockedOnFacebook = threadInfo.isOtherUserBlockedOnFacebook;
            this.isOtherUserBlockedOnMessenger = threadInfo.isOtherUserBlockedOnMessenger;
            this.isReactionsMuted = threadInfo.isReactionsMuted;
            this.isReadOnly = threadInfo.isReadOnly;
            this.isArchived = threadInfo.isArchived;
            this.folder = threadInfo.folder;
            this.viewMode = threadInfo.viewMode;
            this.flags = threadInfo.flags;
            this.messagingUiStyle = threadInfo.messagingUiStyle;
            this.description = threadInfo.description;
            this.menuState = threadInfo.menuState;
            this.participantNicknames = threadInfo.participantNicknames;
            this.mentionedUsers = threadInfo.mentionedUsers;
            this.activeStatus = threadInfo.activeStatus;
            this.canSend = threadInfo.canSend;
            this.threadAdminIds = threadInfo.threadAdminIds;
        } else {
            this.blockedUsersOnGroupThread = threadInfo.blockedUsersOnGroupThread;
            ModelUtils.checkFieldNotNull(this.blockedUsersOnGroupThread, "blockedUsersOnGroupThread");
            this.threadName = threadInfo.threadName;
            this.firstSenderID = threadInfo.firstSenderID;
            ModelUtils.checkFieldNotNull(this.firstSenderID, "firstSenderID");
            this.sourceType = threadInfo.sourceType;
            this.threadType = threadInfo.threadType;
            this.lastMessage = threadInfo.lastMessage;
            this.status = threadInfo.status;
            this.id = threadInfo.id;
            ModelUtils.checkFieldNotNull(this.id, "id");
            this.isMentionsMuted = threadInfo.isMentionsMuted;
            ModelUtils.checkFieldNotNull(this.isMentionsMuted, "isMentionsMuted");
            this.isNotificationMuted = threadInfo.isNotificationMuted;
            ModelUtils.checkFieldNotNull(this.isNotificationMuted, "isNotificationMuted");
            this.isOtherUserBlockedOnFacebook = threadInfo.isOtherUserBlockedOnFacebook;
            ModelUtils.checkFieldNotNull(this.isOtherUserBlockedOnFacebook, "isOtherUserBlockedOnFacebook");
            this.isOtherUserBlockedOnMessenger = threadInfo.isOtherUserBlockedOnMessenger;
            ModelUtils.checkFieldNotNull(this.isOtherUserBlockedOnMessenger, "isOtherUserBlockedOnMessenger");
            this.isReactionsMuted = threadInfo.isReactionsMuted;
            ModelUtils.checkFieldNotNull(this.isReactionsMuted, "isReactionsMuted");
            this.isReadOnly = threadInfo.isReadOnly;
            this.isArchived = threadInfo.isArchived;
            this.folder = threadInfo.folder;
            this.viewMode = threadInfo.viewMode;
            this.flags = threadInfo.flags;
            this.messagingUiStyle = threadInfo.messagingUiStyle;
            ModelUtils.checkFieldNotNull(this.messagingUiStyle, "messagingUiStyle");
            this.description = threadInfo.description;
            this.menuState = threadInfo.menuState;
            this.participantNicknames = threadInfo.participantNicknames;
            ModelUtils.checkFieldNotNull(this.participantNicknames, "participantNicknames");
            this.mentionedUsers = threadInfo.mentionedUsers;
            this.activeStatus = threadInfo.activeStatus;
            this.canSend = threadInfo.canSend;
            this.threadAdminIds = threadInfo.threadAdminIds;
            ModelUtils.checkFieldNotNull(this.threadAdminIds, "threadAdminIds");
        }
        // These four fields are copied after the branch, so 30 fields are taken from the source in
        // all.
        this.version = threadInfo.version;
        this.threadKeyString = threadInfo.threadKeyString;
        this.threadSubtitle = threadInfo.threadSubtitle;
        this.threadDisplayName = threadInfo.threadDisplayName;
    }
}
