/*
 * User-scoped holder whose single state field stays null until assigned.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class UserScopedSessionHolder {

    public Placeholder state;
}
