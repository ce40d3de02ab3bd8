package app.video;

/**
 * Where a bug report was started from. No file names a surface, so none is listed: a report's
 * source stays null (a stored name then reads back as null).
 */
public enum ReportSurface {
}
