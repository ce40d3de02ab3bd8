/*
 * Context-scoped holder of one mutable HashMap, created empty with the instance.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;

@ContextScoped
public final class ScopedCache {
    public static ScopeHolder scopeBinding;
    public final HashMap entries = new HashMap<>();
}
