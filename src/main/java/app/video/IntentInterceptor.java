package app.video;

import android.content.Context;
import android.content.Intent;

/**
 * An intent interceptor can change or drop an intent before it is launched.
 *
 * Intent interceptors have a scope type to which they apply in the intent
 * scope that they are associated with
 */
public interface IntentInterceptor {
    /**
     * Only interceptors whose type equals the owning host's scope type are run.
     */
    public abstract Integer getApplicableScopeType();
    public abstract boolean isEligible(Intent intent, Context context);
    /**
     * Returning null drops the intent, and the launcher then starts nothing.
     */
    public abstract Intent apply(Intent intent, Context context);
}
