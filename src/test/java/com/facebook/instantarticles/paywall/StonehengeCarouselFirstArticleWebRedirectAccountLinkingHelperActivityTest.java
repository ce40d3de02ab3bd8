/*
 * Checks the helper activity that sends the reader to a publisher's account-linking page and
 * closes when they come back. The before hook registers a handler that records every event on the
 * shared block event bus and fetches the paywall state singleton. The after hook unregisters that
 * handler and resets the state to 0. A test opens the activity with linking extras and reads the
 * browser intent it started. It then sets the paywall state and cycles pause and resume to act out
 * the reader's return.
 */
package com.facebook.instantarticles.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.video.BlockEventBus;
import app.video.ContextHolder;
import app.video.LithoBlockProviderSingleton;
import app.video.PaywallState2;
import app.video.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivityTest {
    private final List<Object> events = new ArrayList<>();
    /**
     * Records every posted event so tests can count them. The same instance must be passed to
     * register and to unregister.
     */
    private final BlockEventBus.Handler handler = events::add;
    private LithoBlockProviderSingleton bus;
    private PaywallState2 state;

    @Before
    public void listen() {
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        bus = LithoBlockProviderSingleton.getInstance(locator);
        bus.register(handler);
        state = PaywallState2.getInstance(locator);
    }

    @After
    public void reset() {
        bus.unregister(handler);
        // Resetting to 0 keeps a linked state set by one test from finishing the activity in the
        // next.
        state.state = 0;
    }

    private ActivityController<StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity> open() {
        return open("https://publisher.example/link");
    }

    private ActivityController<StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity> open(String url) {
        Intent intent = new Intent();
        intent.putExtra("publisher_id", "1234");
        intent.putExtra("account_linking_token", "token-1");
        intent.putExtra("url", url);
        intent.putExtra("entrypoint", "carousel_first_article");
        return Robolectric.buildActivity(StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity.class, intent).setup();
    }

    @Test
    public void opensThePublishersLinkingPageAndClosesWhenTheReaderComesBackLinked() {
        ActivityController<StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity> controller = open();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("https://publisher.example/link", started.getDataString());
        assertFalse(controller.get().isFinishing());
        // Setting the state to 2 before resuming makes the return count as linked, which is
        // expected to post exactly one ContextHolder event.
        state.state = 2;
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof ContextHolder);
    }

    @Test
    public void aRequestWithoutAPageOpensNothing() {
        // With a null url nothing is opened, and the activity stays open instead of finishing.
        ActivityController<StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity> controller = open(null);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void comingBackUnlinkedClosesWithoutTheLinkedEvent() {
        ActivityController<StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity> controller = open();
        // Coming back with the state left at 0 still finishes the activity but posts nothing on
        // the bus.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        assertTrue(events.isEmpty());
    }
}
