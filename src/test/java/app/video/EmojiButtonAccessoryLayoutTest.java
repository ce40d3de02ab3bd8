/*
 * Checks the emoji button component. Its first click moves the state from not sent to sent and
 * animates the scale up to the sent value, and a later click does nothing. A fresh component's
 * initial state has the starting scale and a fully opaque background. When mounted, the button is
 * a view group with a background and an emoji image inside it. Clicks are simulated by passing the
 * component an action that carries its context.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmojiButtonAccessoryLayoutTest {
    private static void click(EmojiButtonAccessoryLayout button, ComponentContext c) {
        // Delivers the click as an action addressed to the button itself, with the button-scoped
        // context as its only argument.
        button.onEvent(new ComponentAction(button, -1351902487, new Object[] {c}), null);
    }

    @Test
    public void clickSendsTheEmojiOnceAndGrowsItToTheSentScale() {
        ComponentContext root = new ComponentContext(RuntimeEnvironment.getApplication());
        EmojiButtonAccessoryLayout button = (EmojiButtonAccessoryLayout)
                new EmojiButtonAccessoryFactory().createComponent(root, new EmojiButtonAccessoryProps());
        button.emojiButtonAccessoryState.emojiState = EmojiState.NOT_SENT;
        button.emojiButtonAccessoryState.scale = 0.5555556f;
        // The context the click handler receives, scoped to this button.
        ComponentContext c = new ComponentContext(root, button);

        click(button, c);
        // The state switches at the click itself, before any animation frame has run.
        assertEquals(EmojiState.SENT, button.emojiButtonAccessoryState.emojiState);
        // Runs the main looper for one second of clock time, enough for the scale animation to
        // finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0.7777778f, button.emojiButtonAccessoryState.scale, 0.0001f);

        // Already sent: a second click neither animates nor changes the state.
        button.emojiButtonAccessoryState.scale = 0.5f;
        // The scale was just set to 0.5, which is neither the start nor the end of the animation,
        // so any animation this click started would move it.
        click(button, c);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0.5f, button.emojiButtonAccessoryState.scale, 0f);
    }

    @Test
    public void aNewButtonStartsUnsentAndItsFirstClickSendsIt() {
        ComponentContext root = new ComponentContext(RuntimeEnvironment.getApplication());
        EmojiButtonAccessoryLayout button = (EmojiButtonAccessoryLayout)
                new EmojiButtonAccessoryFactory().createComponent(root, new EmojiButtonAccessoryProps());
        ComponentContext c = new ComponentContext(root, button);

        // Fills the state object the way a newly created component would.
        button.createInitialState(c);
        assertEquals(0.5555556f, button.emojiButtonAccessoryState.scale, 0f);
        assertEquals(Integer.valueOf(255), button.emojiButtonAccessoryState.backgroundAlpha);

        click(button, c);
        assertEquals(EmojiState.SENT, button.emojiButtonAccessoryState.emojiState);
    }

    @Test
    public void buttonIsShownAsARoundBackgroundAroundTheEmoji() {
        LithoView view = new LithoView(RuntimeEnvironment.getApplication());
        // The LithoView's own component context, so the created component mounts into this view.
        ComponentContext c = view.A0G;

        view.setComponent(new EmojiButtonAccessoryFactory().createComponent(c, new EmojiButtonAccessoryProps()));

        // The button mounts as the view's first child.
        ViewGroup row = (ViewGroup) view.getChildAt(0);
        assertEquals(255, row.getBackground().getAlpha());
        assertTrue(row.getChildAt(0) instanceof ImageView);
    }
}
