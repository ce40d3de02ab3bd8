package app.video;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Handles the profile picture button on the profile finish screen. It records the source screen
 * and button on AvatarLogger, then pushes a new fragment tagged profile_picture_flow through the
 * FragmentLauncher taken from the navigator's service scope.
 */
public final class ProfilePictureClickListener implements ClickListener {
    public final ScreenContext screenContext;

    public ProfilePictureClickListener(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override // X.ClickListener
    public final void onClick(View view, boolean flag) {
        ScopedProvider scopedProvider = this.screenContext.fragment.injector;
        AvatarLogger avatarLogger = (AvatarLogger) ServiceLocator.getInstance(4, 33309, scopedProvider);
        // The source fields are set before the push, so the logger already holds them when the
        // next flow starts.
        avatarLogger.profilePictureSourceScreen = "avatar_editor_finish_screen_profile";
        avatarLogger.profilePictureSourceButton = "profile_picture_button";
        ((FragmentLauncher) ServiceLocator.getInstance(8, 33307, ((AvatarNavigator) ServiceLocator.getInstance(1, 33312, scopedProvider)).serviceScope)).pushFragment(new Fragment(), 3, true, "profile_picture_flow");
    }
}
