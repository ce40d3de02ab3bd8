package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Turns an app route (a uri) into the intent of the app's activity that handles it, as the
 * manifest's intent filters declare it.
 */
public class IntentResolver {

    /** Returns the view intent for the uri inside this app, or null when no activity handles it. */
    public Intent getIntentForUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        return context.getPackageManager().resolveActivity(intent, 0) == null ? null : intent;
    }
}
