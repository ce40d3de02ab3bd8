/*
 * A Runnable that logs one exposure for a resource identified by name, timestamped from the
 * logger's clock at run time.
 */
package app.video;

import com.google.common.base.Optional;

public final class ResourceExposureTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.resources.impl.qt.QTExposureLogger$1";
    public final QTExposureLogger exposureLogger;
    public final String resourceName;
    public final ExposureTable resourceTable;
    public final int viewerGender;

    public ResourceExposureTask(QTExposureLogger exposureLogger, String resourceName, int viewerGender, ExposureTable resourceTable) {
        this.exposureLogger = exposureLogger;
        this.resourceName = resourceName;
        this.viewerGender = viewerGender;
        this.resourceTable = resourceTable;
    }

    @Override
    public final void run() {
        // The id 0 is ignored when the name is non-null, since logExposure then records only
        // fbt_resource_id; a null name would instead log resource_id as 0.
        QTExposureLogger.logExposure(this.exposureLogger, 0, this.resourceName, this.viewerGender, Optional.absent(), this.resourceTable, this.exposureLogger.clock.now());
    }
}
