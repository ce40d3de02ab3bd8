/*
 * Static ScopeHolder slot on a class annotated UserScoped.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class UserScopedHolder {
    public static ScopeHolder cache;
}
