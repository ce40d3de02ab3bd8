/*
 * A Runnable that logs one exposure for a numeric resource id with no plural category. The
 * timestamp comes from the logger's clock when the task runs, not when it is created.
 */
package app.video;

import com.google.common.base.Optional;

public final class ExposureTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.resources.impl.qt.QTExposureLogger$2";
    public final QTExposureLogger exposureLogger;
    public final int resourceId;
    public final ExposureTable resourceTable;
    public final int viewerGender;

    public ExposureTask(QTExposureLogger exposureLogger, int resourceId, int viewerGender, ExposureTable resourceTable) {
        this.exposureLogger = exposureLogger;
        this.resourceId = resourceId;
        this.viewerGender = viewerGender;
        this.resourceTable = resourceTable;
    }

    @Override
    public final void run() {
        // A null resource name makes logExposure record resource_id rather than fbt_resource_id.
        QTExposureLogger.logExposure(this.exposureLogger, this.resourceId, null, this.viewerGender, Optional.absent(), this.resourceTable, this.exposureLogger.clock.now());
    }
}
