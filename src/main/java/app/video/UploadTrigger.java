/*
 * Holds two upload requests and a pending flag, and starts an immediate upload by sending an
 * upload-now intent to a service.
 */
package app.video;

import android.content.Context;

public final class UploadTrigger {
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean uploadPending = false;

    public AnalyticsUploadRequest primaryRequest;

    public AnalyticsUploadRequest secondaryRequest;

    public UploadTrigger(AnalyticsUploadRequest requestA, AnalyticsUploadRequest requestB) {
        this.primaryRequest = requestA;
        this.secondaryRequest = requestB;
    }

    public static void requestUploadNow(Context context, AnalyticsUploadRequest request) {
        // The same action string is used for the service start, the intent and the TriggerConfig,
        // whose two time values are both zero. The request's payload and priority go into the
        // intent, and both intent arguments before the action are null.
        ServiceDispatcher.forContext(context)
                .startService(
                        "com.facebook.analytics2.logger.UPLOAD_NOW",
                        IntentFactory2.create(
                                null,
                                null,
                                "com.facebook.analytics2.logger.UPLOAD_NOW",
                                request.payload,
                                request.priority,
                                new TriggerConfig(0L, 0L, "com.facebook.analytics2.logger.UPLOAD_NOW"),
                                context
                        )
                );
    }
}
