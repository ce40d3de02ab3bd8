/*
 * Provides one EditorConfigManager per scope tracked by ScopeHolder, created lazily under a class
 * lock. Each instance holds the context, preferences, feature store, config store and gatekeepers.
 * getItem returns an item from items with a bounds check. isFeatureEnabled looks up an experiment
 * handle once, caches it, and asks the gatekeepers for a flag.
 */
package app.video;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class EditorConfigManager {
    /**
     * Shared by every call to getInstance. Its value is the manager cached for the scope being
     * entered.
     */
    private static ScopeHolder instanceHolder;
    public final Context context;
    public final EditorConfigStore configStore;
    public EndingScreenModel config;
    public final FbSharedPreferences prefs;
    public final EditorFeatureStore featureStore;
    public final GatekeeperStore gatekeepers;
    public CachedExperiment experimentValue;
    public ImmutableList items;
    public final List listeners;
    public ScopedProvider scopeProvider;

    private EditorConfigManager(InjectorContext gp) {
        scopeProvider = new ScopedProvider(0, gp);
        listeners = new ArrayList();
        context = ContextProvider.getContext(gp);
        featureStore = EditorFeatureStore.getInstance(gp);
        prefs = SharedPrefsImpl.getInstance(gp);
        configStore = EditorConfigStore.getInstance(gp);
        gatekeepers = GatekeeperStore.getInstance(gp);
        new APAProviderShape0S0000000(gp, 604);
    }

    /**
     * Creates the manager only when the holder reports that one is needed for this injector.
     * exitScope runs on both the normal path and the throwing path, and the throwable is rethrown.
     */
    public static final EditorConfigManager getInstance(InjectorContext gp) {
        synchronized (EditorConfigManager.class) {
            ScopeHolder holder = instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            ScopeHolder current;
            EditorConfigManager manager;
            try {
                if (holder.needsCreate(gp)) {
                    InjectorContext injector = (InjectorContext) instanceHolder.enterScope();
                    instanceHolder.value = new EditorConfigManager(injector);
                }
                current = instanceHolder;
                manager = (EditorConfigManager) current.value;
            } catch (Throwable th) {
                instanceHolder.exitScope();
                throw th;
            }
            current.exitScope();
            return manager;
        }
    }

    public final GSTModelShape1S0000000 getItem(int i) {
        ImmutableList list = items;
        // Out-of-range indexes return null. With three items, i = 3 fails the i > 2 check and
        // returns null; any index returns null when items is null.
        if (list == null || i < 0 || i > list.size() - 1) {
            return null;
        }
        return (GSTModelShape1S0000000) items.get(i);
    }

    public final boolean isFeatureEnabled() {
        // The experiment handle is looked up on the first call and reused on later calls.
        if (experimentValue == null) {
            experimentValue = gatekeepers.getCachedExperiment("6504");
        }
        return gatekeepers.getBoolean(experimentValue, EditorGateKeys.FEATURE);
    }
}
