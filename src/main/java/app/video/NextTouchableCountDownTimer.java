/*
 * Countdown timer that unlocks the next action on the finish fragment when it expires. Ticks are
 * ignored.
 */
package app.video;

import android.os.CountDownTimer;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class NextTouchableCountDownTimer extends CountDownTimer {
    public final AvatarEditorFinishFragment fragment;

    public NextTouchableCountDownTimer(AvatarEditorFinishFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AvatarEditorFinishFragment avatarEditorFinishFragment = this.fragment;
        avatarEditorFinishFragment.nextLocked = false;
        ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41705, ((LoadMarkerState) ServiceLocator.getInstance(3, 25145, avatarEditorFinishFragment.injector)).injector)).markerPoint(27656197, "on_next_touchable");
        AvatarEditorFinishFragment.showPage(this.fragment, this.fragment.currentPage, false);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
