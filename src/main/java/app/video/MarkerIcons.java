/*
 * Produces marker bitmaps and keeps them in a static map of weak references keyed by source. A
 * repeated request returns the same CachedBitmap for as long as any caller still holds it
 * strongly. init must be called first for resource icons, and resourceMarker returns null until it
 * is. drawMarkerPin draws a pin shape directly onto a canvas.
 */
package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MarkerIcons {
    public static Context context;
    public static float density = 1f;
    /**
     * Maps string keys to weak references of CachedBitmap; an entry's bitmap can be collected once
     * no marker holds its wrapper.
     */
    private static final HashMap cache = new HashMap(16);
    private static long lastPruneTime;
    private static final float sqrt3Over2 = (float) Math.sqrt(3.0d) / 2.0f;

    public static CachedBitmap copyOf(final Bitmap bitmap) {
        // The copy is immutable (mutable flag false) and is not added to the cache.
        return new CachedBitmap(bitmap.copy(bitmap.getConfig(), false));
    }

    /**
     * Returns the live cached wrapper for key, or creates one from source. If the source
     * yields null, this returns null and caches nothing.
     */
    private static CachedBitmap cachedOrCreate(final String key, final MarkerBitmapSource source) {
        final WeakReference weakRef = (WeakReference) cache.get(key);
        CachedBitmap cached = null;
        if (weakRef != null) {
            cached = (CachedBitmap) weakRef.get();
        }
        if (cached == null) {
            final Bitmap bitmap = source.createBitmap();
            if (bitmap == null) {
                return null;
            }
            cached = new CachedBitmap(bitmap);
            // Weakly held, so the cache alone doesn't keep the bitmap alive.
            cache.put(key, new WeakReference(cached));
        }
        final long uptimeMillis = SystemClock.uptimeMillis();
        // Drop entries whose bitmaps have been collected.
        if (uptimeMillis - lastPruneTime >= 600000L || lastPruneTime == 0L) {
            lastPruneTime = uptimeMillis;
            final Iterator iterator = cache.entrySet().iterator();
            while (iterator.hasNext()) {
                if (((WeakReference) ((Map.Entry) iterator.next()).getValue()).get() == null) {
                    iterator.remove();
                }
            }
        }
        return cached;
    }

    public static void init(final Context context) {
        MarkerIcons.context = context;
        MarkerIcons.density = context.getResources().getDisplayMetrics().density;
    }

    public static void drawMarkerPin(final Canvas canvas, final Paint paint, final float x, final float y, final float radius) {
        final Path path = new Path();
        // The head circle is centered 2r above (x, y), so its bottom point touches the tip.
        final float centerY = y - 2.0f * radius;
        path.moveTo(x, centerY);
        // The arc starts at 30° and sweeps -240° to 150°, and forceMoveTo replaces the earlier
        // moveTo. The outline then runs from the arc's end down to the tip at (x, y) and back to
        // the 30° point at (x + r·√3/2, centerY + r/2).
        path.arcTo(new RectF(x - radius, centerY - radius, x + radius, centerY + radius), 30.0f, -240.0f, true);
        path.lineTo(x, 2.0f * radius + centerY);
        path.lineTo(x + MarkerIcons.sqrt3Over2 * radius, centerY + radius * 0.5f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public static CachedBitmap resourceMarker(final int resourceId) {
        // Returns null until init has supplied a context, because ResourceBitmapSource reads
        // resources through it.
        if (MarkerIcons.context == null) {
            return null;
        }
        return cachedOrCreate(StringUtils.concat("resource_", resourceId), new ResourceBitmapSource(resourceId));
    }

    public static CachedBitmap hueMarker() {
        return cachedOrCreate(StringUtils.concat("hue_", 240.0f), new HueBitmapSource(240.0f));
    }
}
