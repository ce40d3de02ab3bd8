/*
 * Turns the in-game overlay setting on or off for the current user. One instance per context is
 * cached through a ScopeHolder, and building it also fetches the user-scoped QuicksilverPrefs
 * through that class's own cache. updateOverlayPermission either sends the user to the system
 * overlay settings or stores the choice and refreshes the activity.
 */
package app.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.inject.ContextScoped;
import com.facebook.quicksilver.QuicksilverActivity;

@ContextScoped
public final class QuicksilverOverlayPermission {
    private static ScopeHolder instanceCache;
    public final BadgeManager permissionChecker;
    public final QuicksilverPrefs prefsHolder;
    
    private QuicksilverOverlayPermission(InjectorContext injector) {
        permissionChecker = BadgeManager.get(injector);
        QuicksilverDependency.get(injector);
        QuicksilverPrefs prefs;
        // Locks the QuicksilverPrefs class so only one thread creates or reads its cached instance
        // at a time.
        synchronized (QuicksilverPrefs.class) {
            ScopeHolder cache = QuicksilverPrefs.instanceCache = ScopeHolder.getOrCreate(QuicksilverPrefs.instanceCache);
            try {
                // needsCreate decides per injector whether a new instance is built; otherwise the
                // cached value is reused. exitScope in finally runs even if construction throws.
                if (cache.needsCreate(injector)) {
                    InjectorContext ctx = (InjectorContext) QuicksilverPrefs.instanceCache.enterScope();
                    QuicksilverPrefs.instanceCache.value = new QuicksilverPrefs(ctx);
                }
                prefs = (QuicksilverPrefs) QuicksilverPrefs.instanceCache.value;
            } finally {
                QuicksilverPrefs.instanceCache.exitScope();
            }
        }
        prefsHolder = prefs;
    }
    
    public static final QuicksilverOverlayPermission getInstance(InjectorContext injector) {
        synchronized (QuicksilverOverlayPermission.class) {
            QuicksilverOverlayPermission.instanceCache = ScopeHolder.getOrCreate(QuicksilverOverlayPermission.instanceCache);
            try {
                ScopeHolder envelope = (ScopeHolder) QuicksilverOverlayPermission.instanceCache;
                InjectorContext ctx;
                // Same create-or-reuse steps as for the prefs, under this class's lock.
                if (envelope.needsCreate(injector)) {
                    ctx = (InjectorContext) QuicksilverOverlayPermission.instanceCache.enterScope();
                    QuicksilverOverlayPermission.instanceCache.value = new QuicksilverOverlayPermission(ctx);
                }
                return (QuicksilverOverlayPermission) QuicksilverOverlayPermission.instanceCache.value;
            } finally {
                QuicksilverOverlayPermission.instanceCache.exitScope();
            }
        }
    }
    
    public final void updateOverlayPermission(boolean enabled, OverlayPermissionRequest request) {
        // Example: enabled true without overlay permission opens settings and writes nothing;
        // enabled false, or true with permission granted, stores the value.
        if (enabled && !permissionChecker.canDrawOverlays()) {
            Activity activity = request.activity;
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            // A package: URI limits the settings screen to this app, and the result returns to the
            // activity under the OVERLAY_PERMISSION request code.
            intent.setData(Uri.parse(StringUtils.concat("package:", activity.getPackageName())));
            int code = RequestCode.OVERLAY_PERMISSION.code;
            activity.startActivityForResult(intent, code);
        } else {
            QuicksilverPrefs prefs = this.prefsHolder;
            PreferencesEditor editor = prefs.prefs.edit();
            ConfigNamespace ns = ExperimentDefaults.DEFAULTS;
            // The key is the DEFAULTS parameter named by an underscore plus the user key, so user
            // key 42 gives _42 and each user keeps a separate setting.
            ConfigKey key = ((ConfigNamespace) ns).getParam(StringUtils.concat("_", prefs.userKey));
            ((PreferencesEditor) editor).putBoolean(key, enabled);
            ((PreferencesEditor) editor).commit();
            // After the commit the activity refreshes and any open dialog is dismissed; a holder
            // with no dialog is skipped.
            QuicksilverActivity.refresh(request.activity);
            QuicksilverDialog dialog = request.activity.dialogHolder;
            if (dialog.dialog != null) {
                QuicksilverDialog.dismissDialog(dialog);
            }
        }
    }
}
