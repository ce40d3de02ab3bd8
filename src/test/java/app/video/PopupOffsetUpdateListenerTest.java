/*
 * Checks that PopupOffsetUpdateListener moves a shown toast's popup up by the change in the
 * animator's value since the previous frame. It updates both ToastOwner.popupY and the popup
 * window's y. The animator goes from 0 to 100 over 100 ms with a linear interpolator, so at each
 * play time the value equals the time in ms. shownToast builds an InteractiveToast on the
 * activity's content view and shows its popup through ToastShowRunnable. windowY then reads the
 * window layout y of that popup.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shown toast's popup moved up by an animator, frame by frame. */
@RunWith(RobolectricTestRunner.class)
public class PopupOffsetUpdateListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Linear and 0 to 100 over 100 ms, so setCurrentPlayTime(t) gives the value t.
     */
    private static ValueAnimator animator(ToastOwner owner) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(100);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new PopupOffsetUpdateListener(owner));
        return animator;
    }

    private InteractiveToast shownToast() {
        InteractiveToast toast = new InteractiveToast(activity.findViewById(android.R.id.content));
        toast.contentView = new TextView(activity);
        toast.coordinator.isShowing = true;
        // The runnable is run directly, so the popup window is up before the test reads its layout
        // params.
        new ToastShowRunnable(toast.coordinator, toast, false).run();
        return toast;
    }

    private static int windowY(InteractiveToast toast) {
        return ((WindowManager.LayoutParams) toast.popupWindow.getContentView().getRootView().getLayoutParams()).y;
    }

    @Test
    public void eachFrameMovesTheShownPopupUpByTheChangeSinceTheLastFrame() {
        InteractiveToast toast = shownToast();
        ToastOwner owner = new ToastOwner();
        owner.toastPopup = toast;
        owner.popupY = 400;
        ValueAnimator animator = animator(owner);

        // setCurrentPlayTime runs the update listener at once. The value 30 moves 400 up by 30 to
        // 370.
        animator.setCurrentPlayTime(30);
        assertEquals(370, owner.popupY);
        // The next frame moves by the change 50 − 30 = 20, giving 350, and the window y follows.
        animator.setCurrentPlayTime(50);
        assertEquals(350, owner.popupY);
        assertEquals(350, windowY(toast));
    }

    @Test
    public void framesWithNoToastMoveNothingAndLaterFramesCountOnlyTheirOwnChange() {
        ToastOwner owner = new ToastOwner();
        owner.popupY = 400;
        ValueAnimator animator = animator(owner);

        // With no toast the frame at value 40 leaves popupY at 400.
        animator.setCurrentPlayTime(40);
        assertEquals(400, owner.popupY);
        owner.toastPopup = shownToast();
        // The frame at 60 moves by 60 − 40 = 20, to 380. The listener therefore kept the last
        // value while no toast was set.
        animator.setCurrentPlayTime(60);
        assertEquals(380, owner.popupY);
    }
}
