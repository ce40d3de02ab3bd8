/*
 * Title and message pair for a debug entry; the DebugInfo constructor takes the title from key and
 * the message from value.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.DebugInfo;

public final class DebugInfoState {
    public String title;
    public String message;

    public DebugInfoState() {
    }

    public DebugInfoState(DebugInfo debugInfo) {
        ModelUtils.checkNotNull(debugInfo);
        boolean isDebugInfo = debugInfo instanceof DebugInfo;
        this.title = debugInfo.key;
        this.message = debugInfo.value;
    }
}
