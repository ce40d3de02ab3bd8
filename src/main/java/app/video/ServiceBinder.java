/*
 * Binds to services through a stored context and wraps each bind in a tracer section. When the
 * given context is an activity embedded in a parent activity, the parent is stored instead.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.facebook.debug.tracer.Tracer;

public final class ServiceBinder {
    public final Context context;

    public ServiceBinder(Context context) {
        // An embedded activity binds through its parent activity
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.getParent() instanceof Activity) {
                context = activity.getParent();
            }
        }
        this.context = context;
    }

    public final boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        // The intent must name its component explicitly, since getComponent() is dereferenced
        // before binding; endSection runs in finally so the section closes even if binding throws.
        Tracer.beginSection("BindService(%s)", intent.getComponent().getClassName());
        try {
            return context.bindService(intent, connection, flags);
        } finally {
            Tracer.endSection();
        }
    }
}
