package com.facebook.ipc.freddie.messenger.logging;

import android.os.Parcelable;

/**
 * What a thread launch logs: carried inside the messenger params, so it travels in the launch
 * intent with them.
 */
public interface FreddieLoggerParams extends Parcelable {
    /** The tag of the surface the thread was opened from, or null. */
    String getEntryPoint();
}
