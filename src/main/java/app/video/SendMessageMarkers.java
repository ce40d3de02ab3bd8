/*
 * Times each message send with one QuickPerformanceLogger marker, keyed by a random instance id.
 * startMarker returns that id, or null when the gatekeeper is off. endMarker and failMarker do
 * nothing for null, so callers can pass the id along unchanged. In the shown callers, each started
 * marker is closed by exactly one of endMarker on success or failMarker, which first annotates a
 * reason.
 */
package app.video;

import java.util.UUID;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

@UserScoped
public final class SendMessageMarkers {
    public ScopedProvider mInjector;
    public static ScopeHolder scopeCache;

    public SendMessageMarkers(InjectorContext gp) {
        this.mInjector = new ScopedProvider(2, gp);
    }

    public final Integer startMarker(String str) {
        if (!((GatekeeperStore2) ServiceLocator.get(0, 9841, this.mInjector)).getBoolean(980, false)) {
            return null;
        }
        // The id is a UUID hash, so it can be negative, and two sends can share one only by a hash
        // collision.
        int uniqueId2 = UUID.randomUUID().hashCode();
        ((QuickPerformanceLogger) ServiceLocator.get(1, 41705, this.mInjector)).
                markerStart(35913732, uniqueId2, "PARAM_FREDDIE_INSTANCE_ID", str);
        QuickPerformanceLogger logger1 = (QuickPerformanceLogger) ServiceLocator.get(1, 41705, this.mInjector);
        logger1.markerAnnotate(35913732, uniqueId2, "START_MESSAGE_MUTATION", str);
        return uniqueId2;
    }

    /**
     * Closes a marker started by startMarker with the success action.
     */
    public final void endMarker(Integer marker) {
        if (marker == null) {
            return;
        }
        ((QuickPerformanceLogger) ServiceLocator.get(1, 41705, this.mInjector)).
                    markerEnd(35913732, marker, (short) 2);
    }

    /**
     * Records the reason as an annotation before closing the marker with the failure action.
     */
    public final void failMarker(Integer marker, String str) {
        if (marker == null) {
            return;
        }
        QuickPerformanceLogger logger1 = (QuickPerformanceLogger) ServiceLocator.get(1, 41705, this.mInjector);
        logger1.markerAnnotate(35913732,  marker, "MESSAGE_FAIL_REASON", str);
        ((QuickPerformanceLogger) ServiceLocator.get(1, 41705, this.mInjector)).
                markerEnd(35913732, marker, (short) 3);
    }
}
