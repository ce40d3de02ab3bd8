package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for the image pipeline: decodes the image a uri names (a web uri read over the network;
 * a file, content or resource uri read through the content resolver) on its executor into a CloseableReference of DecodedStillImage,
 * which its memory cache then holds by the image's cache key. Each read of the cache hands out a new
 * reference to the held image, which its reader closes.
 */
public final class ImageFetchPipeline {
    private final Context context;
    private final Executor executor;
    public final Map<CacheKey, CloseableReference> bitmapMemoryCache = new ConcurrentHashMap<CacheKey, CloseableReference>() {
        @Override
        public CloseableReference get(Object key) {
            CloseableReference held = super.get(key);
            return held == null ? null : CloseableReference.of(held.get());
        }
    };

    public ImageFetchPipeline(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public ImageDataSource fetchImage(ImageFetchRequest request, CallerContext callerContext) {
        ImageDataSource dataSource = new ImageDataSource();
        executor.execute(() -> {
            String scheme = request.uri.getScheme();
            try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                    ? new URL(request.uri.toString()).openStream()
                    : context.getContentResolver().openInputStream(request.uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + request.uri);
                }
                CloseableReference image = CloseableReference.of(new DecodedStillImage(bitmap));
                bitmapMemoryCache.put(new CacheKey(request.uri.toString()), CloseableReference.of(image.get()));
                dataSource.setResult(image);
            } catch (IOException | RuntimeException e) {
                dataSource.setFailure(e);
            }
        });
        return dataSource;
    }

    /** Fetches the image of the request into the memory cache. */
    public ImageDataSource fetch(ImageRequest request, CallerContext callerContext) {
        return fetchImage(ImageFetchRequest.fromUri(request.sourceUri), callerContext);
    }

    /** The key the memory cache holds the request's image by. */
    public CacheKey getCacheKey(ImageRequest request, CallerContext callerContext) {
        return new CacheKey(request.sourceUri.toString());
    }
}
