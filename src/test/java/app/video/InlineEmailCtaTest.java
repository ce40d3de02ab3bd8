/*
 * Binds the inline email call to action from a nested graph model and drives it as a reader would.
 * bind() nests the texts, an email list and a privacy url inside a cta shape, adds a page shape
 * and a confirmation title, wraps them in a LayoutBuilder and LayoutElement, and binds them to a
 * view made by InlineEmailCtaBlockDefinition. Each test starts from a fresh bind. Subscribing
 * swaps the form for the confirmation. Picking from the popup changes the selected address and
 * every text derived from it. A failed impression callback drops the page from the tracker's
 * pending set.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** Subscribing to the publisher's emails from the article's inline email call to action. */
@RunWith(RobolectricTestRunner.class)
public class InlineEmailCtaTest {
    private static InlineEmailCtaBlockViewImpl bind() {
        GSTModelShape1S0000000 texts = new GSTModelShape1S0000000(0, null);
        texts.setField(111, "Get the morning briefing");
        texts.setField(114, "Every weekday");
        GSTModelShape1S0000000 emails = new GSTModelShape1S0000000(0, null);
        emails.setField(518, Arrays.asList(" Reader@Example.com", "second@example.com"));
        GSTModelShape1S0000000 cta = new GSTModelShape1S0000000(0, null);
        cta.setField(239, texts);
        cta.setField(390, "https://news.example.com/privacy");
        cta.setField(235, Arrays.asList(emails));
        GSTModelShape1S0000000 page = new GSTModelShape1S0000000(0, null);
        page.setField(69, "Daily News");
        GSTModelShape1S0000000 info = new GSTModelShape1S0000000(0, null);
        info.setField(680, cta);
        info.setField(122, page);
        info.setField(201, "You're subscribed");
        LayoutBuilder builder = new LayoutBuilder(305);
        builder.pageName = "Daily News";
        builder.pageInfo = info;
        InlineEmailCtaBlockViewImpl view = (InlineEmailCtaBlockViewImpl) new InlineEmailCtaBlockDefinition().create(new FrameLayout(RuntimeEnvironment.getApplication()));
        view.getPresenter().bindModel(new LayoutElement(builder));
        return view;
    }

    @Test
    public void subscribingShowsTheConfirmationForTheMaskedAddress() {
        InlineEmailCtaBlockViewImpl view = bind();
        assertEquals("Get the morning briefing", view.titleText.label.getText().toString());
        assertEquals("reader@example.com", view.selectedEmail);
        // The mask keeps the first character of the local part and then shows five asterisks:
        // "reader" becomes "r*****". Both addresses here have six-letter local parts, so these
        // tests do not show whether the asterisk count follows the length.
        assertEquals("r*****@example.com", ((ProfileImageView) view.findViewById(0x7f0a1a9e)).label.getText().toString());
        // "Daily News" is set both as builder.pageName and on the page shape, so this assertion
        // cannot tell which of the two the legal text reads.
        assertEquals("By subscribing you share your email address with Daily News. See their Privacy Policy", view.legalText.label.getText().toString());

        view.subscribeButton.performClick();

        assertEquals(View.GONE, view.formContainer.getVisibility());
        assertEquals(View.VISIBLE, view.confirmationContainer.getVisibility());
        assertEquals("You're subscribed", view.confirmationTitleText.label.getText().toString());
        assertEquals("Updates will be sent to reader@example.com", view.confirmationEmailText.label.getText().toString());
    }

    @Test
    public void anAddressPickedFromTheSelectorBecomesTheSelection() throws Exception {
        InlineEmailCtaBlockViewImpl view = bind();
        view.emailSelector.performClick();
        // Item 1 is the second address, so the menu lists the addresses in the order of the
        // model's list.
        MenuItem item = ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1);
        assertEquals("second@example.com", item.getTitle().toString());
        // A tap on the item (the menu's item invocation).
        item.getClass().getMethod("invoke").invoke(item);
        assertEquals("second@example.com", view.selectedEmail);
        assertEquals("s*****@example.com", ((ProfileImageView) view.findViewById(0x7f0a1a9e)).label.getText().toString());
        // The confirmation text follows the selection at once, even though the reader has not
        // subscribed yet.
        assertEquals("Updates will be sent to second@example.com", view.confirmationEmailText.label.getText().toString());
    }

    @Test
    public void aFailedViewLogLetsTheNextShowingLogItAgain() {
        InlineEmailCtaBlockViewImpl view = bind();
        // Loading marks the block as pending under its page name before any log result comes back.
        view.onLoad(null);
        assertTrue(view.ctaStatusTracker.mPendingCtas.contains("Daily News"));
        // The callback holds the view. On failure it removes the page name, so a later onLoad can
        // add it and log it again.
        new CtaImpressionCallback(view).onFailure(new RuntimeException("offline"));
        assertFalse(view.ctaStatusTracker.mPendingCtas.contains("Daily News"));
    }
}
