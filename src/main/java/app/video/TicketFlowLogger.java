package app.video;

import android.util.Log;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Logs the steps of the ticket flow (shown, reserved, failed, closed...): one line each, with the
 * event and the flow's session.
 */
public final class TicketFlowLogger {
    private static final String TAG = "EventTicketing";

    public static TicketFlowLogger getInstance(InjectorLike injector) {
        return new TicketFlowLogger();
    }

    public static TicketFlowLogger get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Logs a step of the flow of model. */
    public void logEvent(EventBuyTicketsModel model, String name) {
        newEvent(model.getEventId(), model.getLoggingInfo() == null ? null : model.getLoggingInfo().sessionId, name).log();
    }

    public Entry newEvent(String eventId, String sessionId, String name) {
        return new Entry(name + " event=" + eventId + " session=" + sessionId);
    }

    /** One step, logged by log(). */
    public static final class Entry {
        private final String line;

        Entry(String line) {
            this.line = line;
        }

        public void log() {
            Log.i(TAG, line);
        }
    }
}
