package app.video;

import android.net.Uri;

import com.facebook.bugreporter.BugReportExtraData;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

/**
 * The bug report being written: what the image picker attaches to it and what the report is made
 * from.
 */
public final class ImagePickerDraft {
    public Uri reportDirectory, screencastUri, videoUri;
    public List<Uri> screenshots, videos, attachmentUris;
    public ImmutableMap<String, String> debugInfo, componentDebugInfo;
    public ImmutableMap extraFiles;
    public Map customFields;
    public String description, reportId, categoryId, networkType, appVersionName, appBuildNumber,
            appVersionCode, deviceModel, osVersion, locale, userId, sessionId, activityName,
            creationTime, appName, threadId, appPackageName, endpoint, productId, reportTag,
            sourceTag, experimentInfo, memoryInfo, storageInfo, networkInfo, batteryInfo, contextId;
    public boolean includeScreenshot, isEmployee;
    public int attemptCount, screenWidth, screenHeight, screenDensity;
    public long startTimeMs;
    public ReportSurface source;
    public BugReportExtraData extraData;

    /** The screenshots attached so far, none when there are none. */
    public ImmutableList<Uri> getScreenshotUris() {
        return screenshots == null ? ImmutableList.of() : ImmutableList.copyOf(screenshots);
    }

    /** The screen's own screenshot (the first) is taken off: the report no longer includes it. */
    public static void clearPrimary(ImagePickerDraft draft) {
        draft.includeScreenshot = false;
    }
}
