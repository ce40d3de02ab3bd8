/*
 * Event carrying a video URI and a required caller context.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.facebook.common.callercontext.CallerContext;

public final class CtaLoggingParams implements Event {
    public final CallerContext callerContext;
    public final String videoUri;

    public CtaLoggingParams(String videoUri2, CallerContext callerContext2) {
        this.videoUri = videoUri2;
        // A null callerContext throws NullPointerException before the field is set.
        Preconditions.checkNotNull(callerContext2);
        this.callerContext = callerContext2;
    }
}
