/*
 * Builds a square collage from a list of fetched image references and passes it to an
 * ImageCallback. reportResult keeps only the still-image bitmaps and requires two or three of
 * them. It allocates a size-by-size pooled bitmap and draws the first image centre-cropped into
 * the left half. The rest go into the right half, either whole or split top and bottom with a 1 dp
 * gap. The input references are closed in finally on every path after the list is obtained.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailCollageConsumer extends BaseDataSubscriber {
    public final BitmapFactoryContext context;
    public final ImageCallback callback;
    public final int size;

    public ThumbnailCollageConsumer(BitmapFactoryContext factoryContext, ImageCallback imageCallback, int size) {
        this.context = factoryContext;
        this.callback = imageCallback;
        this.size = size;
    }

    public final void reportFailure(ImageDataSource dataSource) {
        this.callback.onFailure();
    }

    // Combines two or three thumbnails into one square collage.
    public final void reportResult(ImageDataSource dataSource) {
        // A null source or null result ends in failure before the list is touched.
        if (dataSource == null || dataSource.getResult() == null) {
            this.callback.onFailure();
            return;
        }
        List<CloseableReference> list = (List<CloseableReference>) dataSource.getResult();
        try {
            // An empty list fails but still passes through finally, which then has nothing to
            // close.
            if (list.isEmpty()) {
                this.callback.onFailure();
            } else {
                BitmapFactoryContext factoryContext = this.context;
                int collageSize = this.size;
                List bitmaps = new ArrayList();
                for (CloseableReference reference : list) {
                    if (reference != null && (reference.get() instanceof DecodedStillImage)) {
                        bitmaps.add(((DecodedStillImage) reference.get()).getBitmap());
                    }
                }
                // Throws IllegalArgumentException when fewer than two or more than three still
                // images are present, for example one. The callback is then not called, though
                // finally still closes the inputs.
                Preconditions.checkArgument(bitmaps.size() > 1 && bitmaps.size() < 4);
                CloseableReference bitmapReference = factoryContext.bitmapPool.createBitmap(collageSize, collageSize);
                CloseableReference closeableReference;
                // A null allocation from the pool is reported as failure further down.
                if (bitmapReference == null) {
                    closeableReference = null;
                } else {
                    closeableReference = CloseableReference.of(new DecodedStillImage(bitmapReference, ImageOptions.DEFAULT, 0, 0));
                    Canvas canvas = new Canvas((Bitmap) bitmapReference.get());
                    int gap = DimensionUtil.dpToPx(factoryContext.context, 1.0f);
                    int available = collageSize - gap;
                    // For example, size 300 with a 2 px gap gives available 298 and halfWidth 149.
                    // The left image fills 0..149 and the right column starts at 151.
                    int halfWidth = (int) (((float) available) * 0.5f);
                    Rect leftRect = new Rect(0, 0, halfWidth, collageSize);
                    // The crop is the middle half measured against collageSize, not the source's
                    // own size. For size 300 it is 75..225 across and the full height.
                    int cropWidth = (int) (((float) collageSize) * 0.5f);
                    int cropLeft = (collageSize - cropWidth) >> 1;
                    int cropRight = (cropWidth + collageSize) >> 1;
                    Rect cropRect = new Rect(cropLeft, 0, cropRight, collageSize);
                    canvas.drawBitmap((Bitmap) bitmaps.get(0), cropRect, leftRect, null);
                    if (bitmaps.size() == 2) {
                        Rect rightRect = new Rect(halfWidth + gap, 0, collageSize, collageSize);
                        Rect secondCropRect = new Rect(cropLeft, 0, cropRight, collageSize);
                        canvas.drawBitmap((Bitmap) bitmaps.get(1), secondCropRect, rightRect, null);
                    } else {
                        // With available 298, halfHeight is 149. The top-right cell spans rows
                        // 0..149 and the bottom-right cell spans rows 151..300. Both take the
                        // whole source scaled to fit.
                        int halfHeight = available / 2;
                        int rightLeft = halfWidth + gap;
                        Rect topRightRect = new Rect(rightLeft, 0, collageSize, halfHeight);
                        canvas.drawBitmap((Bitmap) bitmaps.get(1), null, topRightRect, null);
                        Rect bottomRightRect = new Rect(rightLeft, halfHeight + gap, collageSize, collageSize);
                        canvas.drawBitmap((Bitmap) bitmaps.get(2), null, bottomRightRect, null);
                    }
                }
                if (closeableReference != null) {
                    // The collage reference is handed to the callback unclosed.
                    this.callback.onResult(closeableReference);
                } else {
                    this.callback.onFailure();
                }
            }
        } finally {
            // The inputs can be closed because their pixels have already been drawn into the
            // collage. Closing in finally also covers the exception from checkArgument.
            for (CloseableReference reference : list) {
                if (reference != null) {
                    reference.close();
                }
            }
        }
    }
}
