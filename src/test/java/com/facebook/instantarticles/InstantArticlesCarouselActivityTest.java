/*
 * Drives InstantArticlesCarouselActivity under Robolectric and checks the carousel dialog fragment
 * it adds: the arguments it passes on, the preference keys a settled page is written under, and
 * the session tracker its pages share. Each test builds the activity through open. open puts the
 * starting article id in its own bundle next to the referrer and vertical-transition extras, runs
 * setup, and drains the main looper so the fragment transaction has run. It then looks the
 * fragment up by tag. The built controller is kept in a field so tests can reach the activity
 * later.
 */
package com.facebook.instantarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.video.CarouselPageSettledLogger;
import app.video.CarouselPrefKeys;
import app.video.CtaStatusTracker;
import app.video.ServiceLocator;

import com.facebook.richdocument.logging.RichDocumentSessionTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InstantArticlesCarouselActivityTest {
    /**
     * Set by each call to open, so a test that opens twice holds only the latest activity here.
     */
    private ActivityController<InstantArticlesCarouselActivity> controller;

    private InstantArticlesCarouselDialogFragment open(String referrer, boolean vertical) {
        Bundle start = new Bundle();
        // The id goes inside its own bundle, and the fragment is expected to receive that bundle
        // under the same key.
        start.putString("extra_instant_articles_id", "article-1");
        Intent intent = new Intent()
                .putExtra("ia_carousel_starting_article_args", start)
                .putExtra("extra_instant_articles_referrer", referrer)
                .putExtra("intent_extra_use_vertical_transition", vertical);
        controller = Robolectric.buildActivity(InstantArticlesCarouselActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if no fragment was added under this tag, which the first test checks for.
        return (InstantArticlesCarouselDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("InstantArticlesCarouselDialogFragment");
    }

    @Test
    public void showsTheCarouselWithTheStartingArticleAndClosesWithIt() {
        InstantArticlesCarouselDialogFragment carousel = open("compass", false);
        assertNotNull(carousel);
        assertTrue(carousel.getDialog().isShowing());
        Bundle args = carousel.getArguments();
        assertEquals("article-1", args.getBundle("ia_carousel_starting_article_args").getString("extra_instant_articles_id"));
        // The referrer reaches the activity but is not copied into the fragment's arguments.
        assertFalse(args.containsKey("extra_instant_articles_referrer"));
        // A compass referrer without the vertical transition makes the fragment use the alternate
        // preference keys, which the settled-page test relies on.
        assertTrue(carousel.useAlternateKeys);
        // The article CTAs log against the open article: the starting one.
        assertEquals("article-1", ((CtaStatusTracker) ServiceLocator.get(32777, ServiceLocator.get(controller.get()))).getCurrentArticleId());

        // Backing out of the dialog also ends the host activity. The looper is drained so the
        // dismissal runs before the check.
        carousel.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void autofillsOnlyFromCompassWithoutVerticalTransition() {
        // Each case breaks one of the two conditions, so neither may turn autofill on.
        assertFalse(open("compass", true).getArguments().getBoolean("ia_carousel_autofill_with_featured_articles"));
        assertFalse(open("feed", false).getArguments().getBoolean("ia_carousel_autofill_with_featured_articles"));
    }

    @Test
    public void settledPageIsStoredOnceUnderTheCarouselsKeys() {
        InstantArticlesCarouselDialogFragment carousel = open("compass", false);
        // With the logger built with 2, selecting page 5 is expected to store 3 under the
        // alternate key and leave the default key at its fallback of 0.
        CarouselPageSettledLogger logger = new CarouselPageSettledLogger(carousel, 2);
        logger.onPageSelected(5);
        assertEquals(3, carousel.preferences.getInt(CarouselPrefKeys.SETTLED_PAGE_ALTERNATE, 0));
        assertEquals(0, carousel.preferences.getInt(CarouselPrefKeys.SETTLED_PAGE, 0));
        // A second carousel opened from feed writes under the default key, and its page 0 is
        // expected to store 1 there.
        new CarouselPageSettledLogger(open("feed", false), 0).onPageSelected(0);
        // The first logger's later page 7 leaves the alternate value at 3, because a settled page
        // is written once per key.
        logger.onPageSelected(7);
        assertEquals(3, carousel.preferences.getInt(CarouselPrefKeys.SETTLED_PAGE_ALTERNATE, 0));
        assertEquals(1, carousel.preferences.getInt(CarouselPrefKeys.SETTLED_PAGE, 0));
    }

    @Test
    public void pagesTrackedUnderTheCarouselsSessionShareIt() {
        open("compass", false);
        RichDocumentSessionTracker tracker = RichDocumentSessionTracker.getInstance(ServiceLocator.get(controller.get()));
        assertEquals("article-1", tracker.instantArticleId);
        Context first = controller.get();
        Context second = new ContextWrapper(first);
        // The first page starts the session at index 0. The id passed in is not one the tracker
        // knows, and the id returned is the one later pages join with.
        String session = RichDocumentSessionTracker.trackSession(tracker, first, "not-yet-known", 0);
        assertEquals(session, RichDocumentSessionTracker.trackSession(tracker, second, session, 2));
        assertEquals(session, tracker.getSessionId(second));
        // Each context keeps its index plus one; the page that opened the session counts 0.
        assertEquals(3, tracker.getIndex(second));
        assertEquals(0, tracker.getIndex(first));
        // A fresh wrapper is a different context, so it has no session even though it wraps the
        // same activity.
        assertNull(tracker.getSessionId(new ContextWrapper(first)));
    }
}
