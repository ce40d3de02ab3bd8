/*
 * Contract for a calling engine: availability and in-call checks, starting a call with a future
 * result, and shutting the engine down.
 */
package app.video;

import android.content.Context;

import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.google.common.util.concurrent.ListenableFuture;

public interface RtcEngine {
    boolean isAvailable();
    boolean isInCall();

    ListenableFuture startCall(Context context, RtcCallStartParams callStartParams);
    void deInitEngine();
}
