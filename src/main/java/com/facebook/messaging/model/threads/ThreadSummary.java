/*
 * Holds a thread's key, name, picture link, participants and send state, each copied as it is from
 * a ThreadSummaryBuilder; the builder's imageUri becomes threadPictureUri.
 */
package com.facebook.messaging.model.threads;

import android.net.Uri;

import app.video.SendState;
import app.video.ThreadSummaryBuilder;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

/**
 * A thread as a list shows it: its key, name, picture and participants.
 */
public final class ThreadSummary {
    public final ThreadKey threadKey;
    /**
     * This is the builder's immutable list of ThreadParticipant entries, kept as the same
     * reference.
     */
    public final ImmutableList<ThreadParticipant> participants;
    public final String name;
    public final Uri threadPictureUri;
    public final SendState sendState;

    public ThreadSummary(ThreadSummaryBuilder builder) {
        this.threadKey = builder.threadKey;
        this.participants = builder.participants;
        this.name = builder.name;
        this.threadPictureUri = builder.imageUri;
        this.sendState = builder.sendState;
    }
}
