/*
 * User-scoped feature checks for the thread view, each combining a per-style capability bit mask
 * from the thread view configuration with gatekeeper flags. A clear bit in a non-null mask vetoes
 * the feature; a set bit, a null mask or a null configuration defers to the gatekeepers, except in
 * the base check, which has no gatekeeper and defaults to true. getInstance caches one instance
 * per scope in a shared ScopeHolder.
 */
package app.video;

import android.content.Context;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

@UserScoped
public final class ThreadViewFeatureGates {

    /**
     * Shared across all scopes and guarded by the class lock in getInstance.
     */
    private static ScopeHolder instanceHolder;

    public ConfigurationHolder configuration;

    public ScopedProvider contextProvider;

    private final ConfigProviderHolder gatekeepers;

    private ThreadViewFeatureGates(InjectorContext injector, Context context) {
        // The configuration is built once here, so a test configuration must be placed in
        // ConfigurationDelegateHolder before the first instance for a scope is created.
        this.contextProvider = new ScopedProvider(1, injector);
        this.gatekeepers = ConfigProviderHolder.create(injector);
        this.configuration = new ConfigurationProvider("MibThreadViewConfiguration", context).createConfiguration();
    }

    public static final ThreadViewFeatureGates getInstance(InjectorContext injector) {
        ThreadViewFeatureGates threadViewFeatureGates;
        // The class lock serializes creation, so two callers in one scope get the same instance.
        synchronized (ThreadViewFeatureGates.class) {
            ScopeHolder cache = ScopeHolder.getOrCreate(instanceHolder);
            instanceHolder = cache;

            try {
                if (cache.needsCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.enterScope();
                    instanceHolder.value = new ThreadViewFeatureGates(
                            scopedInjector, ContextProvider.getContext(scopedInjector)
                    );
                }
                ScopeHolder current = instanceHolder;
                threadViewFeatureGates = (ThreadViewFeatureGates) current.value;
            } catch(Throwable e) {
                instanceHolder.exitScope();
                throw e;
            }

            instanceHolder.exitScope();
            return threadViewFeatureGates;
        }
    }

    public final boolean isNamedFeatureEnabled(FreddieMessengerParams freddieMessengerParams) {
        ConfigurationHolder configuration = this.configuration;
        if (configuration != null) {
            String str = freddieMessengerParams.messagingUiStyle;
            Integer num = configuration.config.getThreadViewCapability(str);
            // Example: capability 22 (bits 16, 4 and 2) lets this check reach the gatekeeper,
            // while isFirstFeatureEnabled and isExtraFeatureEnabled return false because bits 1
            // and 32 are clear.
            if (num != null && (num.intValue() & 16) == 0) {
                return false;
            }
        }
        return ((GatekeeperStore3) this.gatekeepers.reader).isEnabled(289218803410199L);
    }

    public final boolean isExtraFeatureEnabled(FreddieMessengerParams freddieMessengerParams) {
        ConfigurationHolder configuration = this.configuration;
        if (configuration != null) {
            String str = freddieMessengerParams.messagingUiStyle;
            Integer num = configuration.config.getThreadViewCapability(str);
            if (num != null && (num.intValue() & 32) == 0) {
                return false;
            }
        }

        ConfigProviderHolder providerHolder = this.gatekeepers;
        boolean z = ((GatekeeperStore3) providerHolder.reader).isEnabled(289218803737884L);
        boolean z1 = ((GatekeeperStore3) providerHolder.reader).isEnabled(286684772833756L);
        // Either of the two gatekeepers alone is enough once the capability mask allows the
        // feature.
        return z || z1;
    }


    public final boolean isThirdFeatureEnabled(FreddieMessengerParams freddieMessengerParams) {
        ConfigurationHolder configuration = this.configuration;
        if (configuration != null) {
            String str = freddieMessengerParams.messagingUiStyle;
            Integer num = configuration.config.getThreadViewCapability(str);
            if (num != null && (num.intValue() & 4) == 0) {
                return false;
            }
        }
        return ((GatekeeperStore3) this.gatekeepers.reader).isEnabled(289218804196641L);
    }

    public final boolean isFirstFeatureEnabled(FreddieMessengerParams freddieMessengerParams) {
        ConfigurationHolder configuration = this.configuration;
        if (configuration != null) {
            String str = freddieMessengerParams.messagingUiStyle;
            Integer num = configuration.config.getThreadViewCapability(str);
            if (num != null && (num.intValue() & 1) == 0) {
                return false;
            }
        }
        return ((GatekeeperStore3) this.gatekeepers.reader).isEnabled(289218803541273L);
    }

    public final boolean isBaseFeatureEnabled(FreddieMessengerParams freddieMessengerParams) {
        ConfigurationHolder configuration = this.configuration;
        // Starts true, so only a configuration whose capability for the style is non-null with bit
        // 2 clear turns it off.
        boolean z = true;
        if (configuration != null) {
            String str = freddieMessengerParams.messagingUiStyle;
            Integer num = configuration.config.getThreadViewCapability(str);
            if (num != null && (num.intValue() & 2) == 0) {
                z = false;
            }
        }
        return z;
    }
}
