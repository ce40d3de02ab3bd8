package app.video;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ScopeMaps {
    /** Creates a registry where every scope is allowed access to all packages. */
    public static ScopeRegistry allPackagesScopes(Set scopeTypes) {
        HashMap scopes = new HashMap();
        for (ScopeType scope : (Set<ScopeType>) scopeTypes) {
            // Each scope gets its own one-element unmodifiable set that holds the wildcard entry.
            scopes.put(scope, Collections.unmodifiableSet(new HashSet(Collections.singletonList("*|all_packages|*"))));
        }
        return new ScopeRegistry(Collections.unmodifiableMap(scopes));
    }

    /** Maps each scope type to the given set of packages. */
    public static Map mapScopesToPackages(Set scopeTypes, Set packages) {
        HashMap scopes = new HashMap();
        for (ScopeType scope : (Set<ScopeType>) scopeTypes) {
            // Every scope shares one unmodifiable view of the caller's set, so later changes to
            // packages show through.
            scopes.put(scope, Collections.unmodifiableSet(packages));
        }
        return Collections.unmodifiableMap(scopes);
    }
}
