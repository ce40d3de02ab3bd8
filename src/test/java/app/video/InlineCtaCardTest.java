/*
 * Checks under Robolectric how the inline call-to-action card renders a CtaBlockModel, and how its
 * view holder binds a TextElement that carries that model. Both tests build the model from cta().
 * The first binds it straight onto a standalone card view. The second creates the holder from its
 * view type inside a FrameLayout, binds through the presenter, then clicks the card's button and
 * reads the started activity from the application's shadow.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article's inline call-to-action card: what it shows of its model, and where its button leads. */
@RunWith(RobolectricTestRunner.class)
public class InlineCtaCardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns a new model on each call, so neither test sees the other's changes. The five bullets
     * and the empty subtitle are there to exercise the bullet cap and the hiding of empty fields.
     */
    private static CtaBlockModel cta() {
        CtaBlockModel cta = new CtaBlockModel();
        cta.title = "Digital access";
        cta.primaryText = "$1 a week";
        cta.bullets = Arrays.asList("Unlimited articles", "Daily briefing", "Puzzles", "Archive", "Podcasts");
        cta.subtitle = "";
        cta.ctaText = "Subscribe";
        cta.color = 0xFF1877F2;
        cta.ctaTextColor = 0xFFFFFFFF;
        cta.url = "https://news.example.com/subscribe";
        cta.pageId = "page-7";
        cta.label = "digital_access";
        return cta;
    }

    @Test
    public void cardShowsAtMostThreeBulletsAndHidesWhatItLacks() {
        InlineCtaItemView card = new InlineCtaItemView(app, null);
        InlineCtaViewHolder.bindCta(card, cta(), null);
        assertEquals("Digital access", card.titleView.getText().toString());
        // Five bullets go in and three come out. The third child reading "Puzzles" shows that the
        // first three are kept, in their original order.
        assertEquals(3, card.bulletContainer.getChildCount());
        assertEquals("Puzzles", ((TextView) card.bulletContainer.getChildAt(2)).getText().toString());
        // The fixture's subtitle is "", so GONE here means an empty string is treated as absent.
        // Nothing is set for a secondary button, so it is hidden too.
        assertEquals(View.GONE, card.subtitleView.getVisibility());
        assertEquals(View.GONE, card.secondaryButton.getVisibility());
        assertEquals("Subscribe", card.ctaButton.getText().toString());
    }

    @Test
    public void blockShowsItsTitleBadgeAndCardAndItsButtonOpensTheLink() {
        GSTModelShape1S0000000 badge = new GSTModelShape1S0000000(0, null);
        badge.setField(523, "Sponsored");
        TextElementBuilder builder = new TextElementBuilder(313);
        builder.label = "Support local news";
        builder.value = "story-3";
        builder.blockModel = cta();
        builder.leadingText = badge;
        // The FrameLayout only serves as the parent for creation. The cast is needed because
        // create returns the general holder type.
        InlineCtaViewHolder holder = (InlineCtaViewHolder) new InlineCtaViewType().create(new FrameLayout(app));
        holder.getPresenter().bindModel(new TextElement(builder));
        assertEquals("Support local news", holder.titleView.getText().toString());
        assertEquals("Sponsored", holder.badgeView.textView.getText().toString());
        assertEquals("story-3", holder.storyId);
        // No link is offered while the document has no url for it.
        assertEquals(View.GONE, holder.linkView.getVisibility());

        // The click runs the real listener. Robolectric records the started intent instead of
        // launching it, so getNextStartedActivity returns that intent, or null if nothing was
        // started.
        holder.itemsContainer.ctaButton.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://news.example.com/subscribe", opened.getDataString());
    }
}
