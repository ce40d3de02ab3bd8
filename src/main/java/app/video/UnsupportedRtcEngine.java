/*
 * RtcEngine that supports nothing. It reports itself unavailable and never in a call, and
 * startCall and deInitEngine throw UnsupportedOperationException. create returns a new instance on
 * each call.
 */
package app.video;

import android.content.Context;

import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.google.common.util.concurrent.ListenableFuture;

public final class UnsupportedRtcEngine implements RtcEngine {
  @Override
  public final boolean isAvailable() {
    return false;
  }

  @Override
  public final boolean isInCall() {
    return false;
  }

  @Override
  public final ListenableFuture startCall(Context context, RtcCallStartParams rtcCallStartParams) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void deInitEngine() {
    throw new UnsupportedOperationException();
  }

  public static final UnsupportedRtcEngine create() {
    return new UnsupportedRtcEngine();
  }
}
