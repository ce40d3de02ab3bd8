/*
 * Checks that browser chrome views forward taps to the ChromeHost or wrapper they hold, and
 * records each action as action:message in a shared list. The first test wires one lambda host
 * into four buttons and the toolbar's back listener. The second leaves the host unset. The third
 * drives a status runnable and a toolbar extension whose host forwards to the same lambda.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The browser chrome's buttons and views send their actions to the browser they are attached to. */
@RunWith(RobolectricTestRunner.class)
public class BrowserChromeButtonsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> actions = new ArrayList<>();
    /**
     * Records every performAction call as the action number and the message joined by a colon, so
     * a null message appears as the text null.
     */
    private final ChromeHost browser = (action, message) -> actions.add(action + ":" + message);

    @Test
    public void tapsOnTheChromeButtonsReachTheBrowser() {
        CloseHost close = new CloseHost(activity, null);
        ToolbarForward forward = new ToolbarForward(activity, null);
        ToolbarRefresh refresh = new ToolbarRefresh(activity, null);
        MenuHost menu = new MenuHost(activity, null);
        // The chained assignment gives all four views the same host.
        close.chromeHost = forward.chromeHost = refresh.chromeHost = menu.chromeHost = browser;
        close.performClick();
        forward.performClick();
        refresh.performClick();
        menu.performClick();
        assertEquals(4, actions.size());
        // Each of the four buttons sends action 1 with a null message.
        assertTrue(actions.stream().allMatch("1:null"::equals));

        BrowserToolbar toolbar = new BrowserToolbar(activity, null);
        toolbar.chromeHost = browser;
        new BrowserBackClickListener(toolbar).onClick(toolbar);
        // The back listener adds exactly one more action through the toolbar's host; its value is
        // not checked.
        assertEquals(5, actions.size());
    }

    @Test
    public void buttonsWithoutABrowserIgnoreTaps() {
        // chromeHost stays unset here, and the clicks neither add an action nor throw.
        new CloseHost(activity, null).performClick();
        new ToolbarRefresh(activity, null).performClick();
        assertTrue(actions.isEmpty());
    }

    @Test
    public void wrapperAndExtensionsSendTheirOwnActions() {
        BrowserWrapperView wrapper = new BrowserWrapperView(activity, null);
        wrapper.chromeHost = browser;
        // The runnable passes its action and message through unchanged, which gives 5:offline.
        new WrapperStatusRunnable(wrapper, 5, "offline").run();

        // The class body is empty; it only combines BrowserExtension with ToolbarHost so the click
        // listener accepts it.
        final class ToolbarExtension extends BrowserExtension implements ToolbarHost {
        }
        ToolbarExtension extension = new ToolbarExtension();
        extension.host = new BrowserWrapper() {
            @Override
            public void performAction(int action, String message) {
                browser.performAction(action, message);
            }

            @Override
            public Bundle getSessionData() {
                return new Bundle();
            }

            @Override
            public String getUrl() {
                return "https://shop.example/";
            }
        };
        // Null is passed as the view, and the expected 3:null shows that the listener sends action
        // 3 with a null message through the extension's host.
        new ToolbarHostClickListener(extension).onClick(null);
        assertEquals(List.of("5:offline", "3:null"), actions);
    }
}
