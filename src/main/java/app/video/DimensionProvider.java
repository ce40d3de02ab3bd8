package app.video;

import android.content.res.Resources;

/**
 * The application's dimension resources in pixels, and dips converted to pixels.
 */
public final class DimensionProvider {
    private static volatile DimensionProvider instance;
    private final Resources resources;

    private DimensionProvider(Resources resources) {
        this.resources = resources;
    }

    public static DimensionProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (DimensionProvider.class) {
                if (instance == null) {
                    instance = new DimensionProvider(((ServiceLocator) injector.getApplicationInjector()).getContext().getResources());
                }
            }
        }
        return instance;
    }

    public static DimensionProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static DimensionProvider initialize(InjectorLike injector) {
        return getInstance(injector);
    }

    /**
     * The dimension resource in whole pixels. The article layout sizes are keyed by id numbers,
     * each sized by the dimen of the same name; key 0 is no size.
     */
    public int getDimensionPixelSize(int res) {
        if (res == 0) {
            return 0;
        }
        if ("id".equals(resources.getResourceTypeName(res))) {
            res = resources.getIdentifier(resources.getResourceEntryName(res), "dimen", resources.getResourcePackageName(res));
        }
        return resources.getDimensionPixelSize(res);
    }

    public int getDimension(int res) {
        return getDimensionPixelSize(res);
    }

    public int getPixelSize(int res) {
        return getDimensionPixelSize(res);
    }

    public int getPixels(int res) {
        return getDimensionPixelSize(res);
    }

    public int getSize(int res) {
        return getDimensionPixelSize(res);
    }
}
