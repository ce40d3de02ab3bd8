/*
 * Reports the upload of an ad screenshot through AdScreenCapturer.logResult. A success logs the
 * uploaded handle, a failure logs the exception message, and the other callbacks log nothing.
 */
package app.video;

import java.util.Map;

public final class ScreenCaptureUploadListener implements UploadListener {
    public final AdScreenCapturer capturer;
    public final Map debugInfo;
    /**
     * Despite its name, this holds the ad info map (ad_id and ad_token) passed to logResult.
     */
    public final Map isVideo;

    public ScreenCaptureUploadListener(AdScreenCapturer adScreenCapturer, Map debugInfo, Map isVideo) {
        this.capturer = adScreenCapturer;
        this.debugInfo = debugInfo;
        this.isVideo = isVideo;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(UploadResult uploadResult) {
        AdScreenCapturer.logResult(capturer, true, uploadResult.handle, null, debugInfo, isVideo);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(float f) {
    }

    public final void onFailure(UploadException uploadException) {
        AdScreenCapturer.logResult(capturer, false, null, uploadException.getMessage(), debugInfo, isVideo);
    }
}
