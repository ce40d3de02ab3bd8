/*
 * Builds analytics events for payments flows and hands them to an AnalyticsLogger6. Every public
 * log method ends in the private log, which adds the session id, flow name, stored session fields,
 * the item type's mValue, the lowercased step name and the caller's extras. Session fields live in
 * a static map shared by all instances and keyed by session id; setField adds them and nothing
 * here removes them. Methods that take no item type use the one stored by init or initSession,
 * which is null until one of them runs.
 */
package app.video;

import android.os.Bundle;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Logs the steps of a payments flow (services 33563 and 33534) to the analytics logger: each event
 * carries the flow's session, the item type, the step, and the fields set on the session.
 */
public class PaymentsLogger {
    /** Fields set on each session (by session id), added to every later event of the session. */
    private static final Map<String, Map<String, Object>> SESSION_FIELDS = new HashMap<>();
    private final AnalyticsLogger6 analytics;
    /**
     * Read by the overloads without an item type; while it is null their events carry no
     * payment_item_type.
     */
    private PaymentItemType paymentItemType;

    public PaymentsLogger(AnalyticsLogger6 analytics) {
        this.analytics = analytics;
    }

    public PaymentsLogger(InjectorLike injector) {
        // Looks up service 34199; the cast throws if that service is not an AnalyticsLogger6.
        this((AnalyticsLogger6) ServiceLocator.get(34199, injector));
    }

    /** The step a PIN screen logs for its action. */
    public static PaymentsFlowStep flowStepFor(PinAction action) {
        switch (action) {
            case CREATE:
            case NUX:
                return PaymentsFlowStep.CREATE_PIN_NUX;
            case VERIFY:
            case VERIFY_ENABLED_PIN:
                return PaymentsFlowStep.VERIFY_PIN;
            case DELETE:
                return PaymentsFlowStep.DELETE_PIN;
            case DELETE_WITH_PASSWORD:
                return PaymentsFlowStep.DELETE_PIN_WITH_PASSWORD;
            // Any action not listed above is logged as CHANGE_PIN.
            default:
                return PaymentsFlowStep.CHANGE_PIN;
        }
    }

    /** The page a PIN screen shows for its action, named after its step. */
    public static String pageNameFor(PinAction action) {
        // DELETE_WITH_PASSWORD gives "delete_pin_with_password_page"; Locale.US keeps the
        // lowercasing the same whatever the device locale.
        return flowStepFor(action).name().toLowerCase(Locale.US) + "_page";
    }

    /** Starts a screen's logging; a screen brought back from saved state is not logged again. */
    public void init(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, Map<String, ?> params, Bundle savedState) {
        this.paymentItemType = itemType;
        // Goes through the params overload, so the event has no step and uses the item type just
        // stored.
        if (savedState == null) {
            logEvent(sessionData, params, "payflows_init");
        }
    }

    /**
     * The item type is stored before the check, so a restored screen still sets it for later
     * events although nothing is logged.
     */
    public void initSession(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, Bundle savedState) {
        this.paymentItemType = itemType;
        if (savedState == null) {
            log(sessionData, itemType, step, "payflows_init", null);
        }
    }

    /**
     * logFlowStart, logInitiated and logStart are aliases of initSession; logStart always logs
     * because it passes no saved state.
     */
    public void logFlowStart(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, Bundle savedState) {
        initSession(sessionData, itemType, step, savedState);
    }

    public void logInitiated(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, Bundle savedState) {
        initSession(sessionData, itemType, step, savedState);
    }

    public void logStart(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step) {
        initSession(sessionData, itemType, step, null);
    }

    /** A screen shown; not logged again when it is brought back from saved state. */
    public void logDisplay(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, Bundle savedState) {
        if (savedState == null) {
            log(sessionData, itemType, step, "payflows_display", null);
        }
    }

    /**
     * An alias of logDisplay; logStep and logFlowStep below always log since they pass null saved
     * state.
     */
    public void logScreenDisplayed(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, Bundle savedState) {
        logDisplay(sessionData, itemType, step, savedState);
    }

    public void logStep(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step) {
        logDisplay(sessionData, itemType, step, null);
    }

    public void logFlowStep(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step) {
        logDisplay(sessionData, itemType, step, null);
    }

    /** A page shown within a step. */
    public void logImpression(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, String pageName) {
        // page_name travels as an extra, so it is added after the session fields.
        Map<String, Object> extras = new HashMap<>();
        extras.put("page_name", pageName);
        log(sessionData, itemType, step, "payflows_display", extras);
    }

    public void logSuccess(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step) {
        log(sessionData, itemType, step, "payflows_success", null);
    }

    public void logError(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, Throwable error) {
        Map<String, Object> extras = new HashMap<>();
        // String.valueOf gives the throwable's toString (class name and message) and "null" for a
        // null error instead of throwing.
        extras.put("error_message", String.valueOf(error));
        log(sessionData, itemType, step, "payflows_fail", extras);
    }

    public void logError(PaymentsLoggingSessionData sessionData, PaymentsFlowStep step, Throwable error) {
        // Uses the stored item type, so an error logged before any init carries none.
        logError(sessionData, paymentItemType, step, error);
    }

    public void logFailure(PaymentsLoggingSessionData sessionData, Map<String, ?> params, Throwable error) {
        // Copies params so the caller's map is left unchanged; a null params throws
        // NullPointerException here.
        Map<String, Object> extras = new HashMap<>(params);
        extras.put("error_message", String.valueOf(error));
        log(sessionData, paymentItemType, null, "payflows_fail", extras);
    }

    public void logEvent(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, String name) {
        log(sessionData, itemType, step, name, null);
    }

    public void logEvent(PaymentsLoggingSessionData sessionData, PaymentsFlowStep step, String name) {
        log(sessionData, paymentItemType, step, name, null);
    }

    /**
     * params go in as the extras; if null, only the session and item type fields are sent.
     */
    public void logEvent(PaymentsLoggingSessionData sessionData, Map<String, ?> params, String name) {
        log(sessionData, paymentItemType, null, name, params);
    }

    /**
     * The click's name becomes the event name.
     */
    public void logClick(PaymentsLoggingSessionData sessionData, PaymentsFlowStep step, String name) {
        logEvent(sessionData, step, name);
    }

    /** Whether fingerprint sign-in can be used on this device. */
    public void logAvailability(PaymentsLoggingSessionData sessionData, String availability) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("fingerprint_availability", availability);
        log(sessionData, paymentItemType, null, "payflows_fingerprint_availability", extras);
    }

    public void logFingerprintAvailability(PaymentsLoggingSessionData sessionData, String availability) {
        logAvailability(sessionData, availability);
    }

    /** Sets a field of the session, sent with its later events. */
    public void setField(PaymentsLoggingSessionData sessionData, String key, Object value) {
        // The same lock guards the reads in log, so a field is never added while an event copies
        // the map.
        synchronized (SESSION_FIELDS) {
            // The first field of a session creates its map; a repeated key replaces the earlier
            // value.
            Map<String, Object> fields = SESSION_FIELDS.get(sessionData.sessionId);
            if (fields == null) {
                fields = new HashMap<>();
                SESSION_FIELDS.put(sessionData.sessionId, fields);
            }
            fields.put(key, value);
        }
    }

    /** The option picked for a purchase's extension. */
    public void setPurchaseInfo(PaymentsLoggingSessionData sessionData, String extensionId, String optionId) {
        // The extension id is the field key, so a second pick for the same extension replaces the
        // first.
        setField(sessionData, extensionId, optionId);
    }

    private void log(PaymentsLoggingSessionData sessionData, PaymentItemType itemType, PaymentsFlowStep step, String name, Map<String, ?> extras) {
        // The event name is the action string such as "payflows_success"; type and step travel as
        // params.
        AnalyticsEvent event = analytics.newEvent(name);
        if (sessionData != null) {
            event.putString("session_id", sessionData.sessionId);
            // A null flowName is sent as null, not as the text "null".
            event.putString("flow_name", sessionData.flowName == null ? null : sessionData.flowName.toString());
            synchronized (SESSION_FIELDS) {
                Map<String, Object> fields = SESSION_FIELDS.get(sessionData.sessionId);
                if (fields != null) {
                    // Fields set later with setField reach only events logged after that call.
                    event.params.putAll(fields);
                }
            }
        }
        if (itemType != null) {
            event.putString("payment_item_type", itemType.mValue);
        }
        if (step != null) {
            // VERIFY_PIN, for example, is sent as "verify_pin".
            event.putString("flow_step", step.name().toLowerCase(Locale.US));
        }
        if (extras != null) {
            event.params.putAll(extras);
        }
        event.log();
    }
}
