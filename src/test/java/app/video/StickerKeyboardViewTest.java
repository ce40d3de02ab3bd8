/*
 * Robolectric test that StickerViewAttachListener adds its listener to the keyboard's
 * attachListeners while the watched view is attached inside the search overlay, and removes it on
 * detach. The keyboard is placed in an activity's content so the overlay is in a window; a view
 * outside a window gets no attach callbacks.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerKeyboardViewTest {
    @Test
    public void listenersCountOnlyWhileTheirViewIsAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        StickerKeyboardView keyboard = new StickerKeyboardView(activity);
        root.addView(keyboard);
        StickerKeyboardListener listener = new StickerAttachListenerNoOp();
        View sticker = new View(activity);
        // The listener is only hooked to the view, never added by hand, so the contains checks
        // show that membership follows attach and detach events.
        sticker.addOnAttachStateChangeListener(new StickerViewAttachListener(keyboard, listener));

        keyboard.searchOverlay.addView(sticker);
        assertTrue(keyboard.attachListeners.contains(listener));
        keyboard.searchOverlay.removeView(sticker);
        assertFalse(keyboard.attachListeners.contains(listener));
    }
}
