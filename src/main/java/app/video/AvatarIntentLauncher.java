/*
 * Builds an intent for the avatar screen from AvatarNavigationParams and starts it. createIntent
 * resolves a fixed internal URI through an IntentResolver taken from the service provider, then
 * copies the params into extras. launch calls createIntent and decides whether to start the
 * result.
 */
package app.video;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import com.facebook.content.SecureContextHelper;

public final class AvatarIntentLauncher {
    private ScopedProvider serviceProvider;

    public final void launch(Context context, AvatarNavigationParams avatarNavigationParams) {
        Intent createIntent = createIntent(context, avatarNavigationParams);
        if (createIntent != null) {
            // The intent is not started when running inside a service of either app.
            boolean inOrcaService;
            // Example: a context whose package matches neither fixed name skips both Service
            // lookups and reaches startActivity.
            if (context.getPackageName().equals("com.facebook.orca")) {
                inOrcaService = ContextUnwrapper.findContextOfType(context, Service.class) != null;
            } else {
                inOrcaService = false;
            }
            if (!inOrcaService) {
                boolean inWorkchatService;
                if (context.getPackageName().equals("com.facebook.workchat")) {
                    inWorkchatService = ContextUnwrapper.findContextOfType(context, Service.class) != null;
                } else {
                    inWorkchatService = false;
                }
                if (!inWorkchatService) {
                    new SecureContextHelper().startActivity(createIntent, context);
                }
            }
        }
    }

    public final Intent createIntent(Context context, AvatarNavigationParams avatarNavigationParams) {
        Intent intentForUri = ((IntentResolver) ServiceLocator.getInstance(0, 33175, this.serviceProvider)).getIntentForUri(context, "fbinternal://avatar");
        // A URI the resolver cannot map gives null. launch treats that as nothing to start, and
        // the intent factories pass it on to their callers.
        if (intentForUri == null) {
            return null;
        }
        intentForUri.putExtra("surface", avatarNavigationParams.surface);
        intentForUri.putExtra("mechanism", avatarNavigationParams.mechanism);
        intentForUri.putExtra("referrer_surface", avatarNavigationParams.referrerSurface);
        intentForUri.putExtra("referrer_mechanism", avatarNavigationParams.referrerMechanism);
        intentForUri.putExtra("destination", avatarNavigationParams.destination);
        // The list is copied into an ArrayList because putStringArrayListExtra takes that type.
        intentForUri.putStringArrayListExtra("new_stickers_template_ids", new ArrayList<>(avatarNavigationParams.newStickersTemplatesIds));
        return intentForUri;
    }

    public AvatarIntentLauncher(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider(1, injectorContext);
    }
}
