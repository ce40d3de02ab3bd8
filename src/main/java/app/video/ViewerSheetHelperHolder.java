/*
 * Holds a viewer sheet data helper in one lazily created instance, built from the application
 * injector and returned to every caller.
 */
package app.video;

import javax.inject.Singleton;

@Singleton
public final class ViewerSheetHelperHolder {
    private static volatile ViewerSheetHelperHolder sInstance = null;
    public final ViewerSheetDataHelper helper;

    private ViewerSheetHelperHolder(InjectorContext injectorContext) {
        this.helper = new ViewerSheetDataHelper(injectorContext);
    }

    /**
     * The volatile field is checked without the lock first. Under the lock, InjectionGuard, given
     * the current value, decides whether to build. A null guard builds nothing, and the current
     * field value is returned.
     */
    public static final ViewerSheetHelperHolder getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (ViewerSheetHelperHolder.class) {
                InjectionGuard guard = InjectionGuard.get(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new ViewerSheetHelperHolder(injectorContext.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }
}
