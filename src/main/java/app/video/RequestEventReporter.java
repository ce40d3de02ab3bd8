/*
 * Process-wide singleton that hands two trace strings to the current request processor when they
 * differ. getInstance creates it lazily with double-checked locking on the class, using the
 * application injector.
 */
package app.video;

import com.facebook.http.common.FbHttpRequestProcessor;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class RequestEventReporter implements RequestEventListener {
    /**
     * volatile lets the unlocked check in getInstance see only a fully built instance.
     */
    private static volatile RequestEventReporter sInstance;
    private final FbHttpRequestProcessor processor;

    private RequestEventReporter(InjectorContext injector) {
        this.processor = FbHttpRequestProcessor.getInstance(injector);
    }

    public static final RequestEventReporter getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (RequestEventReporter.class) {
                // A null guard skips creation, so the result can stay null if no instance was made
                // before.
                InjectionGuard guard = InjectionGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new RequestEventReporter(injector.getApplicationInjector());
                    } finally {
                        // The guard is exited even when construction throws.
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    @Override // app.video.RequestEventListener
    public final void onRequestEvent(String fbTraceMeta, String graphQLTraceTime, Map metaData) {
        // Values that StringUtil.areEqual calls equal are ignored, and with no request processor
        // the values are dropped.
        if (!StringUtil.areEqual(fbTraceMeta, graphQLTraceTime)) {
            RequestProcessor defaultRequestProcessor = this.processor.requestProcessor;
            if (defaultRequestProcessor == null) {
                return;
            }
            defaultRequestProcessor.setMetaData(fbTraceMeta, graphQLTraceTime);
        }
    }
}
