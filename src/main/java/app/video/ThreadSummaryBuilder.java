package app.video;

import android.net.Uri;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

/**
 * Collects a thread summary before it is built; threadKey and participants are required.
 */
public final class ThreadSummaryBuilder {
    public ThreadKey threadKey;
    public ImmutableList participants;
    public String name;
    public Uri imageUri;
    public SendState sendState;
}
