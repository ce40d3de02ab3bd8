package app.video;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.ContextThemeWrapper;

/**
 * Context wrapper that holds keyed data and can hand out a patched copy of the
 * ApplicationInfo.
 */
final public class ComponentContextWrapper extends ContextThemeWrapper implements ContextDelegate
{
    /**
     * A plain Object, so only this exact instance is equal to it as a key.
     */
    public final static Object componentKey = new Object();

    private final DataStore dataStore = new DataStore();

    private ApplicationInfo patchedAppInfo = null;

    public ComponentContextWrapper(Context context)
    {
        super(context, 0);

        ServiceLocator injector = ServiceLocator.get(this);
        GatekeeperStore2.getInstance(injector);

        final ApplicationInfo origAppInfo = super.getApplicationInfo();

        // Patched only when RTL support is enabled and the app lacks FLAG_SUPPORTS_RTL; otherwise
        // the base ApplicationInfo is returned unchanged.
        if (AccessibilityUtils.isRtlSupported() && ((origAppInfo.flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == 0)) {
            // Work on a copy so the original ApplicationInfo stays unchanged.
            patchedAppInfo = new ApplicationInfo(origAppInfo);
            patchedAppInfo.flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        }
    }

    /**
     * Returns the simple name of the class stored under componentKey, or null if the
     * context is not a ComponentContextWrapper or nothing is stored.
     */
    public static String getHostClassName(Context hostContext) {
        Class hostClass = null;
        if (hostContext instanceof ComponentContextWrapper) {
            // Only a Class may be stored under componentKey; any other value fails this cast.
            hostClass = (Class)((ComponentContextWrapper)hostContext).getData(componentKey);
        }

        return (hostClass != null ? hostClass.getSimpleName() : null);
    }

    @Override
    public final Object getData(Object key)
    {
        return dataStore.get(key);
    }

    @Override
    public final void putData(Object key, Object value)
    {
        dataStore.put(key, value);
    }

    @Override
    public final ApplicationInfo getApplicationInfo()
    {
        // Once made, the patched copy answers every later call.
        if (patchedAppInfo != null) {
            return patchedAppInfo;
        }
        else{
            return super.getApplicationInfo();
        }
    }
}
