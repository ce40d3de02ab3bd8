/*
 * Times image loads by listening to Drawee controller callbacks and recording each one as a quick
 * performance marker. onSubmit starts a marker keyed by the image id and annotates it with the
 * session id and caller-context tags. onFinalImageSet and onFailure end that marker with different
 * action codes. Every callback returns early unless PerfFlags reports logging enabled, and
 * intermediate images are ignored.
 */
package app.video;

import android.graphics.drawable.Animatable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.callercontext.FbDraweeCallerContext;
import com.facebook.quicklog.QuickPerformanceLogger;

import javax.inject.Singleton;

@Singleton
public final class DraweePerformanceLogger
extends BaseImageListener {
    private static volatile DraweePerformanceLogger instance;
    private final QuickPerformanceLogger quickPerfLogger;
    private final AppStateMonitor appStateMonitor;

    private DraweePerformanceLogger(InjectorContext gp) {
        this.appStateMonitor = AppStateMonitor.getInstance(gp);
        this.quickPerfLogger = PerfLoggerFactory.get(gp);
    }

    public static final DraweePerformanceLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (DraweePerformanceLogger.class) {
                InjectionGuard guard = InjectionGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new DraweePerformanceLogger(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final void onFailure(String id, Throwable th) {
        if (!PerfFlags.isEnabled()) {
            return;
        }
        // identityHashCode depends on the String object, not its text. The end therefore pairs
        // with the start only when the same id instance reaches both callbacks.
        int markerInstanceId = System.identityHashCode(id);
        this.quickPerfLogger.markerEnd(983042, markerInstanceId, (short)3);
    }

    @Override
    public final void onFinalImageSet(String id, Object callerContext, Animatable animatable) {
        if (!PerfFlags.isEnabled()) {
            return;
        }
        int markerInstanceId = System.identityHashCode(id);
        this.quickPerfLogger.markerEnd(983042, markerInstanceId, (short)306);
    }

    public final void onIntermediateImageSet(String id, Object callerContext) {
    }

    @Override
    public final void onSubmit(String id, Object callerContext) {
        // Loads submitted without an FbDraweeCallerContext are never started here, so they carry
        // no annotations.
        if (!PerfFlags.isEnabled() || !(callerContext instanceof FbDraweeCallerContext)) {
            return;
        }
        int markerInstanceId = System.identityHashCode(id);
        this.quickPerfLogger.markerStart(983042, markerInstanceId);
        String str = this.appStateMonitor.sessionId;
        // A missing session id is recorded as UNKNOWN, so the session annotation is always
        // present.
        if (str == null) {
            str = "UNKNOWN";
        }
        CallerContext fdCallerContext = (FbDraweeCallerContext)callerContext;
        // Annotations are gathered on this marker handle and applied together by commit.
        PerfMarker marker = this.quickPerfLogger.withMarker(983042, markerInstanceId);
        marker.annotate("session_id", str);
        marker.annotate("drawee_id", id);
        marker.annotate("caller_context_class", fdCallerContext.A01);
        marker.annotate("caller_context_feature_tag", fdCallerContext.A0K());
        marker.annotate("caller_context_analytics_tag", fdCallerContext.A0J());
        marker.annotate("caller_context_module_analytics_tag", fdCallerContext.A0L());
        marker.commit();
    }
}
