/*
 * A Runnable that logs one exposure for a numeric resource id together with its plural category,
 * timestamped from the logger's clock at run time.
 */
package app.video;

import com.google.common.base.Optional;

public final class PluralExposureTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.resources.impl.qt.QTExposureLogger$3";
    public final QTExposureLogger exposureLogger;
    public final PluralCategory pluralCategory;
    public final int resourceId;
    public final ExposureTable resourceTable;
    public final int viewerGender;

    public PluralExposureTask(QTExposureLogger exposureLogger, int resourceId, int viewerGender, PluralCategory pluralCategory, ExposureTable resourceTable) {
        this.exposureLogger = exposureLogger;
        this.resourceId = resourceId;
        this.viewerGender = viewerGender;
        this.pluralCategory = pluralCategory;
        this.resourceTable = resourceTable;
    }

    @Override
    public final void run() {
        // Optional.of throws on null, so pluralCategory must be non-null when run is called.
        // Because the resource name is null, the category is logged as plural_category.
        QTExposureLogger.logExposure(this.exposureLogger, this.resourceId, null, this.viewerGender, Optional.of(this.pluralCategory), this.resourceTable, this.exposureLogger.clock.now());
    }
}
