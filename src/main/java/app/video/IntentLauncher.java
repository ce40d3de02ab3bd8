/*
 * Sends activity, service and broadcast intents after the owning host has resolved them. Activity
 * launches also pass through the interceptors that match the host's scope type. Each call resolves
 * the intent with pendingTag and then clears it, so a tag set beforehand applies to exactly one
 * call. A null from resolution or from any interceptor cancels the launch. Service and broadcast
 * intents skip the interceptors.
 */
package app.video;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.fragment.app.Fragment;

import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * Resolves intents through the owning host, runs the matching interceptors on them and launches them.
 */
public final class IntentLauncher extends IntentLauncherBase {
    private final List interceptors;
    public final IntentHost owner;
    /**
     * Tag handed to the owner's next resolve call and reset to null right after it.
     */
    public String pendingTag = null;

    public IntentLauncher(IntentHost host, List list) {
        this.owner = host;
        this.interceptors = list;
    }

    public static Intent applyInterceptors(IntentLauncher launcher, Intent intent, Context context) {
        // Without a context the interceptors cannot be asked, so the intent passes through
        // untouched.
        if (context == null || launcher.interceptors.isEmpty()) {
            return intent;
        }
        for (IntentInterceptor interceptor : (List<IntentInterceptor>) launcher.interceptors) {
            // Interceptors run in list order, each receiving the intent returned by the one
            // before. For example, if A and B both match, B sees A's result rather than the
            // original intent.
            if (interceptor.getApplicableScopeType() == launcher.owner.getScopeType() && interceptor.isEligible(intent, context)) {
                intent = interceptor.apply(intent, context);
                // A null from any interceptor drops the intent and stops the chain, so later
                // interceptors never run.
                if (intent == null) {
                    return null;
                }
            }
        }
        return intent;
    }

    @Override
    public final ComponentName startService(Intent intent, Context context) {
        Intent serviceIntent = this.owner.resolveServiceIntent(intent, context, this.pendingTag);
        // Cleared before the null check, so a failed resolution still uses up the tag.
        this.pendingTag = null;
        if (serviceIntent == null) {
            return null;
        }
        return context.startService(serviceIntent);
    }

    @Override
    public final boolean launchActivityForResult(Intent intent, int requestCode, Activity activity) {
        Intent resolvedIntent = this.owner.resolveIntent(intent, activity, this.pendingTag);
        this.pendingTag = null;
        if (resolvedIntent == null) {
            return false;
        }
        resolvedIntent = applyInterceptors(this, resolvedIntent, activity);
        if (resolvedIntent == null) {
            return false;
        }
        activity.startActivityForResult(resolvedIntent, requestCode);
        return true;
    }

    @Override
    public final boolean launchFragmentForResult(Intent intent, int requestCode, Fragment fragment) {
        // When getContext returns null, applyInterceptors hands the intent back without running
        // any interceptor.
        Intent resolvedIntent = this.owner.resolveIntent(intent, fragment.getContext(), this.pendingTag);
        this.pendingTag = null;
        if (resolvedIntent == null) {
            return false;
        }
        resolvedIntent = applyInterceptors(this, resolvedIntent, fragment.getContext());
        if (resolvedIntent == null) {
            return false;
        }
        fragment.startActivityForResult(resolvedIntent, requestCode);
        return true;
    }

    @Override
    public final boolean launchActivity(Intent intent, Context context) {
        Intent resolvedIntent = this.owner.resolveIntent(intent, context, this.pendingTag);
        this.pendingTag = null;
        if (resolvedIntent == null) {
            return false;
        }
        resolvedIntent = applyInterceptors(this, resolvedIntent, context);
        if (resolvedIntent == null) {
            return false;
        }
        context.startActivity(resolvedIntent);
        return true;
    }

    public final void broadcastIntent(Intent intent, Context context) {
        List<Intent> resolvedIntents = this.owner.resolveBroadcastIntents(intent, context, this.pendingTag);
        this.pendingTag = null;
        if (resolvedIntents.isEmpty()) {
            return;
        }
        for (Intent resolvedIntent : resolvedIntents) {
            // Each intent is sent separately, so the loop keeps going past a dead receiver. Any
            // other runtime exception stops the remaining sends.
            try {
                context.sendBroadcast(resolvedIntent);
            } catch (RuntimeException e) {
                // A dead receiving process is ignored; anything else is rethrown.
                if (!(e.getCause() instanceof DeadObjectException)) {
                    throw e;
                }
            }
        }
    }

    public final void launchWithBundle(Intent intent, Bundle bundle, Context context) {
        intent = this.owner.resolveIntent(intent, context, this.pendingTag);
        this.pendingTag = null;
        if (intent == null) {
            return;
        }
        // Only logs a warning, and the launch still goes ahead on older platforms.
        if (Build.VERSION.SDK_INT < 16 && bundle != null) {
            this.owner.logger.warn("Warning: launching intents with a bundle on API < 16 will crash the app.");
        }
        intent = applyInterceptors(this, intent, context);
        if (intent == null) {
            return;
        }
        // ContextCompat passes the bundle along as launch options.
        ContextCompat.startActivity(context, intent, bundle);
    }
}
