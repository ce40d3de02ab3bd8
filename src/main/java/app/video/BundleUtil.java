package app.video;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Puts GraphQL models into bundles (as their serializable trees) and reads them back.
 */
public final class BundleUtil {
    private static final BundleUtil INSTANCE = new BundleUtil();

    private BundleUtil() {
    }

    public static BundleUtil getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    public static void putModel(Bundle bundle, String key, Object model) {
        bundle.putSerializable(key, (Serializable) model);
    }

    /** The model under key, or null when there is no bundle or no model. */
    public static Object getValue(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getSerializable(key);
    }

    public static Object get(Bundle bundle, String key) {
        return getValue(bundle, key);
    }
}
