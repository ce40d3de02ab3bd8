/*
 * Handles the next button on the finish screen. It records a perf marker point, logs the click
 * under the main screen name and a view of the nux screen, and then animates to page 2 or page 1.
 */
package app.video;

import android.view.View;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class NextClickListener implements ClickListener {
    public final ScreenContext owner;

    public NextClickListener(ScreenContext screenContext) {
        this.owner = screenContext;
    }

    public final void onClick(View view, boolean finish) {
        AvatarLogger logger;
        QuickPerformanceLogger logger2 = (QuickPerformanceLogger) ServiceLocator.getService(0, 41705, ((LoadMarkerState) ServiceLocator.getService(3, 25145, this.owner.fragment.injector)).injector);
        logger2.markerPoint(27656197, "on_next_clicked");
        logger = (AvatarLogger) ServiceLocator.getService(4, 33309, this.owner.fragment.injector);
        AvatarLogger.logButtonClick(logger, "avatar_editor_finish_screen", "next_button");
        logger = (AvatarLogger) ServiceLocator.getService(4, 33309, this.owner.fragment.injector);
        AvatarLogger.logScreenView(logger, "avatar_editor_finish_screen_nux");
        // Either share option, profile or feed, leads to page 2; with neither, page 1 is shown.
        // Both pages log under the nux name when the screen is left.
        if (((AvatarNavigator) ServiceLocator.getService(1, 33312, this.owner.fragment.injector)).canShareProfile() || ((AvatarNavigator) ServiceLocator.getService(1, 33312, this.owner.fragment.injector)).canShareToFeed()) {
            AvatarEditorFinishFragment.showPage(this.owner.fragment, 2, true);
        } else {
            AvatarEditorFinishFragment.showPage(this.owner.fragment, 1, true);
        }
    }
}
