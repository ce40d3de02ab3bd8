package app.video;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

/**
 * Base class for services that fetch thread data through GraphQL.
 */
public abstract class BaseGraphService implements ThreadViewCallback, BlockProvider {
    /**
     * Builds the mib_message_fetch_type input for X_MINUTES_HISTORY fetches, or returns null otherwise.
     * Helper function shared by various thread fetchers
     */
    final public static GQLCallInputCInputShape1S0000000 buildMinutesHistoryInput(FreddieMessengerParams freddieInit) {
        GQLCallInputCInputShape1S0000000 input;
        String str = freddieInit.messageFetchType;
        if (str != null) {
            boolean isMinutesHistory = false;
            // The hashCode test only short-circuits, and equals decides. The match is
            // case-sensitive, so "x_minutes_history" returns null.
            if (str.hashCode() == -867420403 && str.equals("X_MINUTES_HISTORY")) {
                isMinutesHistory = true;
            }
            if (isMinutesHistory) {
                // For example, A0O set to "X_MINUTES_HISTORY" with A0E of 30 gives an input with
                // fetch_time_mins 30.
                input = new GQLCallInputCInputShape1S0000000(208);
                ((GraphQlCallInput) input).A0A("mib_message_fetch_type", "X_MINUTES_HISTORY");
                ((GraphQlCallInput) input).addIntParam("fetch_time_mins", freddieInit.fetchTimeMins);
                return input;
            }
        }
        // Null for a null A0O or any other value. Callers pass this null on as the query input.
        return null;
    }

    /**
     * Pending requests, keyed by the params' A04 id.
     */
    public LongSparseMap requestMap;
    public ConfigProviderHolder config;
    public ThreadViewFeatureGates paramProvider;

    public BaseGraphService(ConfigProviderHolder configProviderHolder, ThreadViewFeatureGates threadViewFeatureGates) {
        this.requestMap = new LongSparseMap();
        this.config = configProviderHolder;
        this.paramProvider = threadViewFeatureGates;
    }

    public final void putRequest(long j, PendingThreadViewRequest pendingThreadViewRequest) {
        LongSparseMap requests = this.requestMap;
        Preconditions.checkState(requests != null);
        // A session id may hold only one pending request. A second put throws
        // IllegalStateException until the first is removed.
        Preconditions.checkState(requests.indexOfKey(j) < 0);
        requests.put(j, pendingThreadViewRequest);
    }

    /**
     * Name of the fetch type used in the logging info, or null for types without one.
     */
    final public static String getFetchTypeName(int i) {
        // Types 1 to 3 share one name and type 9 has its own. All other types, including 4, 5 and
        // 8, log a null name.
        if (i == 1 || i == 2 || i == 3) {
            return "initial_load";
        }
        if (i == 9) {
            return "closest_x_messages";
        }
        return null;
    }

    final public boolean isPrefetchEnabled(int i) {
        // True only for types 2 and 3, and only while the experiment flag reads true. The flag is
        // read on every call.
        return (i == 2 || i == 3) && ((GatekeeperStore3) this.config.reader).getBoolean(289218802820366L);
    }
}
