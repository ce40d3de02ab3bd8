package app.video;

/**
 * Intent scope whose registry maps the default scope types to the default packages.
 */
public final class DefaultIntentScope extends IntentScopeBase {
    /**
     * Every default scope type maps to one shared, unmodifiable view of the default package set.
     */
    public final ScopeRegistry registry = new ScopeRegistry(
            ScopeMaps.mapScopesToPackages(ScopeTypes.DEFAULT_SCOPE_TYPE, ScopeDefaults.DEFAULT_PACKAGES));

    public DefaultIntentScope(ScopeConfig secondary, HostInfo hostInfo, ScopeListener scopeListener) {
        super(secondary, hostInfo, scopeListener);
    }
}
