package app.video;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Told about a share sheet's thread: its key and a status from AdBreakState's section pool.
 */
public interface ThreadListener {
    void onThreadEvent(ThreadKey threadKey, Integer status);
}
