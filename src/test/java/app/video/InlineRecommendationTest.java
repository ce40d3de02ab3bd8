/*
 * Binds the inline recommendation block from a LayoutBuilder that carries page info and link info.
 * The block is created by InlineRecommendationFactory in a FrameLayout and bound through its
 * presenter. The first test reads the shown texts, then picks the second address from the popup
 * opened by the CTA button and checks that the selection and the footer follow it. The second test
 * binds with only a page name and checks that the remaining fields stay empty instead of failing.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MenuItem;
import android.widget.FrameLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** The inline recommendation block: the page's offer with the reader's address to send it to. */
@RunWith(RobolectricTestRunner.class)
public class InlineRecommendationTest {
    @Test
    public void theBlockShowsTheOfferAndAPickedAddressBecomesTheSelection() throws Exception {
        GSTModelShape1S0000000 texts = new GSTModelShape1S0000000(0, null);
        texts.setField(111, "Get the morning briefing");
        GSTModelShape1S0000000 emails = new GSTModelShape1S0000000(0, null);
        emails.setField(518, Arrays.asList(" Reader@Example.com", "second@example.com"));
        GSTModelShape1S0000000 cta = new GSTModelShape1S0000000(0, null);
        cta.setField(239, texts);
        cta.setField(235, Arrays.asList(emails));
        GSTModelShape1S0000000 info = new GSTModelShape1S0000000(0, null);
        info.setField(680, cta);
        // An empty page shape is enough here. The shown name "Daily News" is set both on the
        // builder and in the info, so the test does not tell which one the view reads.
        info.setField(122, new GSTModelShape1S0000000(0, null));
        info.setField(201, "Daily News");
        GSTModelShape1S0000000 link = new GSTModelShape1S0000000(0, null);
        link.setField(523, "Every weekday");
        LayoutBuilder builder = new LayoutBuilder(43);
        builder.pageName = "Daily News";
        builder.pageInfo = info;
        // The description comes from the link info's text, not from the cta texts; only the title
        // is set there.
        builder.linkInfo = link;
        InlineRecommendationBlockView view = (InlineRecommendationBlockView) new InlineRecommendationFactory().create(new FrameLayout(RuntimeEnvironment.getApplication()));
        view.getPresenter().bindModel(new LayoutElement(builder));

        assertEquals("Get the morning briefing", view.titleView.getText().toString());
        assertEquals("Every weekday", view.descriptionView.getText().toString());
        assertEquals("Daily News", view.nameView.getText().toString());
        // The CTA button doubles as the address picker: it shows the masked selection and opens
        // the popup when clicked.
        assertEquals("r*****@example.com", view.ctaButton.getText().toString());
        assertEquals("Updates will be sent to reader@example.com", view.footerView.getText().toString());

        view.ctaButton.performClick();
        MenuItem item = ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1);
        // A tap on the item (the menu's item invocation).
        item.getClass().getMethod("invoke").invoke(item);
        // profileUrl holds the chosen address unmasked, and the footer repeats it in full.
        assertEquals("second@example.com", view.profileUrl);
        assertEquals("s*****@example.com", view.ctaButton.getText().toString());
        assertEquals("Updates will be sent to second@example.com", view.footerView.getText().toString());
    }

    @Test
    public void withoutThePageInfoOnlyThePageNameIsKept() {
        // No pageInfo or linkInfo is given. Binding still succeeds, keeps the name, leaves
        // profileUrl null and shows an empty title.
        LayoutBuilder builder = new LayoutBuilder(43);
        builder.pageName = "Daily News";
        InlineRecommendationBlockView view = (InlineRecommendationBlockView) new InlineRecommendationFactory().create(new FrameLayout(RuntimeEnvironment.getApplication()));
        view.getPresenter().bindModel(new LayoutElement(builder));

        assertEquals("Daily News", view.pageName);
        assertNull(view.profileUrl);
        assertEquals("", view.titleView.getText().toString());
    }
}
