/*
 * Offers shared tile helpers: pulling a Bitmap out of an image source, deriving a per-tile value
 * from the badge count and the SMS preference, and checking that an image request has a valid
 * source URI. A single instance is built with the application injector through getInstance.
 */
package app.video;

import android.graphics.Bitmap;

import javax.inject.Singleton;

/**
 * Helper class for getting state and properties shared by all tiles
 */
@Singleton
public final class ThreadTileHelper {
    private ThreadTileHelper(InjectorLike injector) {
        mInjector = new ScopedProvider(0, injector);
        mSmsPrefHelper = SmsPrefHelper.getInstance(injector);
    }

    private final SmsPrefHelper mSmsPrefHelper;
    private static volatile ThreadTileHelper sInstance;
    public ScopedProvider mInjector;

    /**
     * Returns the bitmap of a decoded still image, or of a closeable source whose handle is
     * present; any other source or a missing handle yields null. The handle's content is cast to
     * Bitmap without a type check.
     */
    public static Bitmap getBitmap(ImageSource imageSource) {
        Bitmap bitmap = null;

        if ((Object) imageSource instanceof DecodedStillImage) {
            bitmap = ((DecodedStillImage) (Object) imageSource).getBitmap();
        } else if ((Object) imageSource instanceof CloseableImageSource) {
            CloseableImageSource closeableImageSource = (CloseableImageSource) (Object) imageSource;
            final ImageHandle imageHolder =
                    closeableImageSource.getImageHolder().getHandle();

            if (imageHolder != null) {
                final Object object = imageHolder.get();
                bitmap = (Bitmap) object;
            }
        }
        return bitmap;
    }

    /**
     * The lock is taken only while sInstance is null, and the instance is built only when
     * InjectionGuard.acquire returns a guard, which is released in finally even if construction
     * throws.
     */
    public static final ThreadTileHelper getInstance(final InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ThreadTileHelper.class) {
                final InjectionGuard guard = InjectionGuard.acquire(sInstance, injector);
                try {
                    if (guard != null) {
                        {
                            final InjectorLike applicationInjector =
                                    injector.getApplicationInjector();
                            sInstance = new ThreadTileHelper(applicationInjector);
                        }
                    }
                } finally {
                    if (guard != null) {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    public final int getTileSize(final Tile tile) {
        int tileSize = 0;
        if (tile == null) {
            return tileSize;
        }
        // An SMS tile with badge count 0 passes the SMS preference value to ColorShader.withAlpha
        // with alpha 0.73, one with count 5 passes 5; other tiles return the raw badge count, and
        // a null tile returns 0.
        if (tile.getTileState() == TileState.SMS) {
            final SmsPrefHelper smsPrefHelper = this.mSmsPrefHelper;
            tileSize = tile.getBadgeCount();
            // SMS tiles without their own value fall back to the SMS preference
            return ColorShader.withAlpha(tileSize == 0 ? smsPrefHelper.getSmsPref() : tileSize, 0.73f);
        }
        tileSize = tile.getBadgeCount();
        return tileSize;
    }

    /**
     * A missing request is allowed; otherwise the answer rests only on whether the source URI is
     * valid, for SMS tiles and others alike.
     */
    public final boolean isTileAllowed(final TileState tileState, final TileImageRequest request) {
        if (request == null) {
            return true;
        }
        if (tileState == TileState.SMS) {
            ServiceLocator.getUnscoped(33081, this.mInjector);
            return UriUtils.isValid(request.mSourceUri);
        }
        return UriUtils.isValid(request.mSourceUri);
    }
}
