/*
 * Handles the next button on the NUX finish screen, and only logs to AvatarLogger. If the
 * navigator allows sharing to the profile, it moves to the next step. Otherwise, if sharing to the
 * feed is allowed, it shows page 3 of the fragment. If neither is allowed, the click is only
 * logged.
 */
package app.video;

import android.view.View;

public final class NuxNextClickListener implements ClickListener {
    public final ScreenContext screenContext;

    public NuxNextClickListener(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override // X.ClickListener
    public final void onClick(View view, boolean flag) {
        ScreenContext screenContext = this.screenContext;
        AvatarLogger.logClick((AvatarLogger) ServiceLocator.getInstance(4, 33309, screenContext.fragment.injector), "avatar_editor_finish_screen_nux", "next_button");
        if (((AvatarNavigator) ServiceLocator.getInstance(1, 33312, screenContext.fragment.injector)).canShareProfile()) {
            AvatarEditorFinishFragment avatarEditorFinishFragment = screenContext.fragment;
            ScopedProvider scopedProvider = avatarEditorFinishFragment.injector;
            AvatarLogger avatarLogger = (AvatarLogger) ServiceLocator.getInstance(4, 33309, scopedProvider);
            // Both source fields are written before goToNextStep is called, so anything that reads
            // them during navigation sees this screen and button.
            avatarLogger.nextSourceScreen = "avatar_editor_finish_screen_nux";
            avatarLogger.nextSourceButton = "next_button";
            AvatarNavigator.goToNextStep((AvatarNavigator) ServiceLocator.getInstance(1, 33312, scopedProvider), true, false);
        } else if (((AvatarNavigator) ServiceLocator.getInstance(1, 33312, screenContext.fragment.injector)).canShareToFeed()) {
            AvatarEditorFinishFragment.showPage(screenContext.fragment, 3, true);
        }
    }
}
