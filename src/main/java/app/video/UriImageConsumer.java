/*
 * Completes a ResultSettable for one URI. A decoded still image with a bitmap becomes the result.
 * Otherwise the settable fails with a "Failed to fetch:" throwable naming the URI.
 */
package app.video;

import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

public final class UriImageConsumer extends BaseDataSubscriber {
    public final ResultSettable settable;
    public final Uri uri;

    public UriImageConsumer(ResultSettable resultSettable, Uri uri) {
        this.settable = resultSettable;
        this.uri = uri;
    }

    public final void reportFailure(ImageDataSource dataSource) {
        this.settable.setFailure(new Throwable(StringFormatUtil.formatStrLocaleSafe("Failed to fetch:%s", this.uri.toString())));
        // Only the failure path closes the data source.
        dataSource.close();
    }

    public final void reportResult(ImageDataSource dataSource) {
        // A data source with no result leaves the settable untouched.
        if (dataSource.hasResult()) {
            CloseableReference closeableReference = (CloseableReference) dataSource.getResult();
            if (closeableReference == null) {
                this.settable.setFailure(new Throwable(StringFormatUtil.formatStrLocaleSafe("Failed to fetch:%s", this.uri.toString())));
                return;
            }
            // A non-still image or a null bitmap fails the settable, and the reference is closed
            // quietly since nobody else will own it.
            if ((closeableReference.get() instanceof DecodedStillImage ? ((DecodedStillImage) closeableReference.get()).getBitmap() : null) == null) {
                this.settable.setFailure(new Throwable(StringFormatUtil.formatStrLocaleSafe("Failed to fetch:%s", this.uri.toString())));
                CloseableReference.closeQuietly(closeableReference);
                return;
            }
            // Ownership of the reference passes to the settable.
            this.settable.setResult(closeableReference);
            this.uri.toString();
        }
    }
}
