package app.video;

/**
 * Intent scope named "FamilyIntentScope" whose registry maps the default scope types to the
 * default packages. The listener is not passed on.
 */
public final class FamilyIntentScope extends NamedIntentScope {
    /**
     * Each instance builds its own registry. True is passed as a fixed flag, and allowHostMismatch
     * is passed on unchanged.
     */
    public FamilyIntentScope(ScopeConfig secondary, HostInfo hostInfo, ScopeListener scopeListener, boolean allowHostMismatch) {
        super(secondary, hostInfo, 
              new ScopeRegistry(ScopeMaps.mapScopesToPackages(ScopeTypes.DEFAULT_SCOPE_TYPE,
                                ScopeDefaults.DEFAULT_PACKAGES)),
              "FamilyIntentScope", true, allowHostMismatch);
    }
}
