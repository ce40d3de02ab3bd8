/*
 * IOException whose message puts the second argument before bytes but got and the first argument
 * after it.
 */
package app.video;

import com.facebook.webrtc.config.CallConfiguration;

import java.io.IOException;

public final class LengthMismatchException extends IOException {
    public LengthMismatchException(long j, long j2) {
        super(CallConfiguration.$const$string(35) + j2 + " bytes but got " + j + " bytes");
    }
}
