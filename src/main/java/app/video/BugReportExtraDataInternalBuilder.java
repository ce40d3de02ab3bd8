package app.video;

/**
 * Fields of a bug report's extra data, set one by one before the data is made.
 */
public final class BugReportExtraDataInternalBuilder {
    public String entryPoint, feature, product, sessionId, extraInfo, pageId;
    public Boolean isInternal;
}
