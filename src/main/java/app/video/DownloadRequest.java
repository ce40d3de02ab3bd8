package app.video;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * What to download (uri), where to (destination) and for whom (callerContext).
 */
public final class DownloadRequest {
    public final Uri uri;
    public final LocalFileSource destination;
    public final CallerContext callerContext;

    public DownloadRequest(Uri uri, LocalFileSource destination, CallerContext callerContext) {
        this.uri = uri;
        this.destination = destination;
        this.callerContext = callerContext;
    }
}
