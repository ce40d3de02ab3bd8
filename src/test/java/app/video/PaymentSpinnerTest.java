/*
 * Builds a graph text model whose one range points at a help page and hands it to
 * PaymentSpinner.setTextWithLinks with a SubtitleLinkListener. The resulting ClickableSpan must
 * cover the forgot-PIN words. Clicking it must start a view intent for the page's URL through the
 * fragment's activity.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PIN page's subtitle: the forgot-PIN words become a link to the help page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSpinnerTest {
    @Test
    public void linkRangeOpensItsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A headless fragment added with commitNow gives the link listener a fragment attached to
        // the activity whose started intents are inspected below.
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // Built the way EnterPinV2Fragment builds its subtitle: text 39, ranges 12 (entity 8 with url 44,
        // offset 6, length 3).
        ModelTreeBuilder page = (ModelTreeBuilder) GraphQLServiceFactory.get().newTreeBuilder("Page", ModelTreeBuilder.class, 2012351341);
        page.setString("https://www.facebook.com/help/663265547498941", 44);
        ModelTreeBuilder range = GSTModelShape1S0000000.newBuilder(GraphQLServiceFactory.get(), 25);
        range.setTree(page.build(44), 8);
        range.setInt(11, 6);
        range.setInt(11, 3);
        ModelTreeBuilder text = GSTModelShape1S0000000.newBuilder(GraphQLServiceFactory.get(), 26);
        text.setString("Enter PIN. Forgot PIN?", 39);
        text.setTreeList(ImmutableList.of(range.build(45)), 12);

        // getText returns a Spanned once setTextWithLinks has applied the links, which the cast
        // relies on.
        PaymentSpinner view = new PaymentSpinner(activity);
        view.setTextWithLinks(text.build(47), new SubtitleLinkListener(fragment));
        Spanned shown = (Spanned) view.getText();
        // getSpans over the whole text finds every ClickableSpan, and index 0 assumes the subtitle
        // carries exactly one link.
        ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
        assertEquals("Forgot PIN?", shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        link.onClick(view);
        // Robolectric records started intents instead of launching them, so the next started
        // activity is the one the click sent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.facebook.com/help/663265547498941", opened.getDataString());
    }
}
