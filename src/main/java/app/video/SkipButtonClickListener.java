/*
 * Handles the skip button on the profile finish screen. It logs the click to AvatarLogger and
 * AvatarEventLogger, then calls the fragment's finish handler. Skip therefore ends the flow the
 * same way the OK button does.
 */
package app.video;

import android.view.View;

public final class SkipButtonClickListener implements ClickListener {
    public final ScreenContext screenContext;

    public SkipButtonClickListener(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override // X.ClickListener
    public final void onClick(View view, boolean flag) {
        ScreenContext screenContext = this.screenContext;
        AvatarLogger.logClick((AvatarLogger) ServiceLocator.getInstance(4, 33309, screenContext.fragment.injector), "avatar_editor_finish_screen_profile", "skip_button");
        AvatarEventLogger.logEvent((AvatarEventLogger) ServiceLocator.getInstance(6, 33120, screenContext.fragment.injector), "avatar_editor_finish_screen_profile", "skip_button");
        AvatarEditorFinishFragment.onFinishClicked(screenContext.fragment);
    }
}
