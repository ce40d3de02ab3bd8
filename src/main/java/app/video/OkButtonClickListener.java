/*
 * Handles the OK button on the profile finish screen. It logs the click to AvatarLogger and
 * AvatarEventLogger, then calls the fragment's finish handler. It follows the same order as the
 * finish and skip listeners, differing only in the screen and button labels.
 */
package app.video;

import android.view.View;

public final class OkButtonClickListener implements ClickListener {
    public final ScreenContext screenContext;

    public OkButtonClickListener(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override // X.ClickListener
    public final void onClick(View view, boolean flag) {
        ScreenContext screenContext = this.screenContext;
        AvatarLogger.logClick((AvatarLogger) ServiceLocator.getInstance(4, 33309, screenContext.fragment.injector), "avatar_editor_finish_screen_profile", "ok_button");
        AvatarEventLogger.logEvent((AvatarEventLogger) ServiceLocator.getInstance(6, 33120, screenContext.fragment.injector), "avatar_editor_finish_screen_profile", "ok_button");
        AvatarEditorFinishFragment.onFinishClicked(screenContext.fragment);
    }
}
