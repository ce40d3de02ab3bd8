/*
 * Mutable holder with the same thread field names as ThreadInfoBuilder, plus a second group of
 * summary values such as name, counts, participants and snapshot state. Its defaults differ from
 * ThreadInfoBuilder's. blockedUsersOnGroupThread and messagingUiStyle start null here, while
 * mentionedUsers starts as an empty list instead of null.
 */
package app.video;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

public final class ThreadInfoDraft {
    public ActiveStatus activeStatus;
    /**
     * Starts null. ThreadInfo's constructor checks this field, so it must be set before the value
     * reaches a ThreadInfoBuilder.
     */
    public ImmutableList blockedUsersOnGroupThread;
    public ThreadFolder folder;
    public String description;
    public ImmutableList mentionedUsers = ImmutableList.of();
    public ImmutableMap participantNicknames;
    public ThreadStatus status;
    public ImmutableList threadAdminIds;
    public String threadDisplayName;
    public String firstSenderID = "";
    public String id = "";
    public Boolean isMentionsMuted;
    public Boolean isNotificationMuted;
    public Boolean isOtherUserBlockedOnFacebook;
    public Boolean isOtherUserBlockedOnMessenger;
    public Boolean isReactionsMuted;
    public Boolean isArchived;
    public boolean isReadOnly;
    public ThreadViewMessage lastMessage;
    public String messagingUiStyle;
    public PersistentMenuState menuState;
    public int sourceType;
    public int threadType;
    public String threadName;
    public String threadKeyString;
    public String threadSubtitle;
    public int version;
    public int viewMode;
    // The thread summary's own values (FreddieThreadSummary).
    public String name;
    public String pictureUrl;
    public String color;
    public String inviteLink;
    public Boolean isPinned;
    public int unreadCount;
    public int messageCount;
    public int participantCount;
    public int lastActivityTime;
    public ActiveStatus snapshot;
    public PersistentMenuState archiveState;
    public ImmutableList participants;

    /**
     * Sets the five boxed flags to FALSE, the nickname map and admin list to empty, and version to
     * -1. Other ints stay 0, and other references stay null except those given field initialisers.
     */
    public ThreadInfoDraft() {
        Boolean bool = Boolean.FALSE;
        this.isMentionsMuted = bool;
        this.isNotificationMuted = bool;
        this.isOtherUserBlockedOnFacebook = bool;
        this.isOtherUserBlockedOnMessenger = bool;
        this.isReactionsMuted = bool;
        this.participantNicknames = ImmutableMap.of();
        this.threadAdminIds = ImmutableList.of();
        this.version = -1;
    }
}
