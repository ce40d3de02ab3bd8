/*
 * Handles the finish button on the NUX finish screen. It logs the click to AvatarLogger and to
 * AvatarEventLogger, then hands control to the fragment's finish handler. Logging runs first, so
 * the click is recorded before the finish flow runs.
 */
package app.video;

import android.view.View;

public final class FinishButtonClickListener implements ClickListener {
    public final ScreenContext screenContext;

    public FinishButtonClickListener(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override // X.ClickListener
    public final void onClick(View view, boolean flag) {
        ScreenContext screenContext = this.screenContext;
        AvatarLogger.logClick((AvatarLogger) ServiceLocator.getInstance(4, 33309, screenContext.fragment.injector), "avatar_editor_finish_screen_nux", "finish_button");
        AvatarEventLogger.logEvent((AvatarEventLogger) ServiceLocator.getInstance(6, 33120, screenContext.fragment.injector), "avatar_editor_finish_screen_nux", "finish_button");
        AvatarEditorFinishFragment.onFinishClicked(screenContext.fragment);
    }
}
