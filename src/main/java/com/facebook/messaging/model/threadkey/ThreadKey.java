package com.facebook.messaging.model.threadkey;

import app.video.ComponentType;

import java.util.Objects;

/**
 * Names a message thread: a one-to-one thread by the other user and the viewer, a group thread by
 * its thread id.
 */
public final class ThreadKey {
    /** ComponentType.ONE_TO_ONE or ComponentType.GROUP. */
    public final Integer type;
    public final long otherUserFbId;
    public final long userFbId;
    public final long threadFbId;

    private ThreadKey(Integer type, long otherUserFbId, long userFbId, long threadFbId) {
        this.type = type;
        this.otherUserFbId = otherUserFbId;
        this.userFbId = userFbId;
        this.threadFbId = threadFbId;
    }

    public static ThreadKey forGroup(long threadFbId) {
        return new ThreadKey(ComponentType.GROUP, -1, -1, threadFbId);
    }

    public static ThreadKey forOneToOne(long otherUserFbId, long viewerFbId) {
        return new ThreadKey(ComponentType.ONE_TO_ONE, otherUserFbId, viewerFbId, -1);
    }

    public boolean isOneToOne() {
        return this.type == ComponentType.ONE_TO_ONE;
    }

    public boolean isGroupThread() {
        return this.type == ComponentType.GROUP;
    }

    /** The other user's id of a one-to-one thread. */
    public String getUserId() {
        return Long.toString(this.otherUserFbId);
    }

    /** The thread's id on the server: the group's id, or the other user's id for one-to-one. */
    public long getId() {
        return isGroupThread() ? this.threadFbId : this.otherUserFbId;
    }

    public String getIdString() {
        return Long.toString(getId());
    }

    /** One-to-one and group threads, the kinds the messaging screens show first. */
    public boolean isPrimaryThreadType() {
        return isOneToOne() || isGroupThread();
    }

    public boolean isSecondaryThreadType() {
        return this.type == ComponentType.SMS;
    }

    public static boolean isSmsThread(ThreadKey threadKey) {
        return threadKey.isSecondaryThreadType();
    }

    public String toKeyString() {
        return isGroupThread() ? "GROUP:" + this.threadFbId : "ONE_TO_ONE:" + this.otherUserFbId + ":" + this.userFbId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThreadKey)) {
            return false;
        }
        ThreadKey other = (ThreadKey) o;
        return Objects.equals(this.type, other.type) && this.otherUserFbId == other.otherUserFbId && this.userFbId == other.userFbId && this.threadFbId == other.threadFbId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.otherUserFbId, this.userFbId, this.threadFbId);
    }

    @Override
    public String toString() {
        return toKeyString();
    }
}
