package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image view that shows the image at a URI (web, file or content), loaded in the background.
 */
public class BadgeIconView extends DraweeViewHolder {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool();

    private Uri uri;

    public BadgeIconView(Context context) {
        super(context);
    }

    public BadgeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at the URI once it is loaded; a later call replaces it. Null clears it. */
    public void setImageUri(Uri uri, CallerContext callerContext) {
        this.uri = uri;
        setImageDrawable(null);
        if (uri == null) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = load(uri);
            post(() -> {
                if (bitmap != null && uri.equals(this.uri)) {
                    setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap load(Uri uri) {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : getContext().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
