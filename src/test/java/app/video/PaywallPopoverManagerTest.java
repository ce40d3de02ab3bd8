/*
 * Checks how the manager shows the modal paywall and how it brings it back. The paywall is shown
 * as a popover host fragment under the tag "popover_modal_paywall_fragment", and its content
 * fragment receives the publisher and session as arguments. A second request while the sheet is up
 * keeps the same host. Dismissing the sheet removes the host and posts one PaywallDismissedEvent
 * on the manager's event bus. After the activity is recreated, the fragment manager restores the
 * host with its dialog showing and its arguments intact. The main looper is idled after each show,
 * dismiss or recreate so the fragment transactions and posted work run before the asserts.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.stonehenge.StonehengeOfferSheetFragmentPopoverHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The modal paywall popover of an article's call to action. */
@RunWith(RobolectricTestRunner.class)
public class PaywallPopoverManagerTest {
    @Test
    public void modalPaywallShowsOnceAndItsDismissalIsPosted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaywallPopoverManager manager = (PaywallPopoverManager) ServiceLocator.get(0, 32784, ServiceLocator.get(activity));
        List<Event> events = new ArrayList<>();
        // Collects every event posted on the manager's bus, so the test can count what the
        // dismissal produced.
        BlockEventBus.Handler handler = events::add;
        manager.eventBus.register(handler);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // The dismiss listener is built around the manager under test.
        manager.showModalPaywall(null, "publisher-1", "article_cta", "session-1", fragmentManager, new PopoverDismissListener(manager));
        // The show commits through the main looper, so the host exists and its dialog shows only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        StonehengeOfferSheetFragmentPopoverHost host = manager.popoverHost;
        // The host the manager keeps must be the very fragment registered under the popover tag.
        assertSame(host, fragmentManager.findFragmentByTag("popover_modal_paywall_fragment"));
        assertTrue(host.getDialog().isShowing());
        // The sheet's content lives in the host's child fragment manager, in the
        // offer_sheet_content container.
        Fragment content = host.getChildFragmentManager().findFragmentById(R.id.offer_sheet_content);
        assertEquals("publisher-1", content.requireArguments().getString("publisher_id"));
        assertEquals("session-1", content.requireArguments().getString("ia_session_id"));

        // While the sheet is up another request shows nothing new.
        manager.showModalPaywall(null, "publisher-2", "article_cta", "session-1", fragmentManager, null);
        // A second request arrives while the sheet is up, this time with a different publisher and
        // a null listener. The manager must still hold the first host.
        assertSame(host, manager.popoverHost);

        host.dismiss();
        // The dismissal finishes only once the looper is idled; after that the host is no longer
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.isAdded());
        // Exactly one event means the ignored second request posted nothing.
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof PaywallDismissedEvent);
        // Unregistered so the collecting handler gets no events after this test.
        manager.eventBus.unregister(handler);
    }

    @Test
    public void theModalPaywallIsShownAgainAfterItsScreenIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PaywallPopoverManager manager = (PaywallPopoverManager) ServiceLocator.get(0, 32784, ServiceLocator.get(controller.get()));
        manager.showModalPaywall(null, "publisher-1", "article_cta", "session-1", controller.get().getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        // Recreate destroys and rebuilds the activity. The host is then looked up by tag in the
        // new activity's fragment manager rather than read from the manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        StonehengeOfferSheetFragmentPopoverHost host = (StonehengeOfferSheetFragmentPopoverHost)
                controller.get().getSupportFragmentManager().findFragmentByTag("popover_modal_paywall_fragment");
        assertTrue(host.getDialog().isShowing());
        Fragment content = host.getChildFragmentManager().findFragmentById(R.id.offer_sheet_content);
        // The publisher argument given before recreation is still on the restored content
        // fragment.
        assertEquals("publisher-1", content.requireArguments().getString("publisher_id"));
    }
}
