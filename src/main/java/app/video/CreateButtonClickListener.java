/*
 * Dialog button listener that opens the avatar screen through StickerNavigator's
 * AvatarIntentLauncher. It tags the request with mechanism create_button, a fixed surface string
 * and the referrer values given at construction.
 */
package app.video;

import android.content.Context;
import android.content.DialogInterface;

public final class CreateButtonClickListener implements DialogInterface.OnClickListener {
    public final StickerNavigator stickerNavigator;
    public final Context context;
    public final String referrerSurface;
    public final String referrerMechanism;

    /**
     * str is the referrer surface and str2 the referrer mechanism; both replace the builder
     * defaults in onClick.
     */
    public CreateButtonClickListener(StickerNavigator stickerNavigator, Context context, String str, String str2) {
        this.stickerNavigator = stickerNavigator;
        this.context = context;
        this.referrerSurface = str;
        this.referrerMechanism = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so every click launches the same request.
        AvatarIntentLauncher avatarIntentLauncher = this.stickerNavigator.avatarIntentLauncher;
        Context context = this.context;
        String surface = StringConstants.$const$string(234);
        AvatarNavigationBuilder builder = AvatarNavigationParams.create("create_button", surface);
        builder.referrerSurface = this.referrerSurface;
        ModelUtils.checkNotNull(builder.referrerSurface, "referrerSurface");
        builder.referrerMechanism = this.referrerMechanism;
        ModelUtils.checkNotNull(builder.referrerMechanism, "referrerMechanism");
        avatarIntentLauncher.launch(context, new AvatarNavigationParams(builder));
    }
}
