/*
 * Robolectric tests of how StyledClickableSpan paints link text. span() sets the document data on
 * the ConfigHolder2 instance just before building each span. updateDrawState takes colour and
 * underline from the span's own spanStyle when set, otherwise from the document link style,
 * otherwise from the paint's link colour with an underline. It also swaps the background for a
 * resource colour while the span is highlighted.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StyledClickableSpanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The anonymous subclass gives onClick an empty body, so only drawing is exercised.
     */
    private StyledClickableSpan span(GSTModelShape1S0000000 documentData) {
        ConfigHolder2.getInstance(ServiceLocator.get(app)).data = documentData;
        return new StyledClickableSpan(null, app) {
            @Override
            public void onClick(View widget) {
            }
        };
    }

    /**
     * The colour is a hex string without '#' and the underline is a keyword; "FF0000" must come
     * out as Color.RED, so full alpha is added.
     */
    private static GSTModelShape1S0000000 linkStyle(String color, String underline) {
        GSTModelShape1S0000000 style = new GSTModelShape1S0000000(0, null);
        style.setField(98, color);
        style.setField(-1443103106, underline);
        GSTModelShape1S0000000 data = new GSTModelShape1S0000000(0, null);
        data.setField(687, style);
        return data;
    }

    private static TextPaint draw(StyledClickableSpan span) {
        TextPaint paint = new TextPaint();
        // The paint starts with a blue link colour and a white background, so the tests can tell
        // which values the span overwrote.
        paint.linkColor = Color.BLUE;
        paint.bgColor = Color.WHITE;
        span.updateDrawState(paint);
        return paint;
    }

    @Test
    public void aLinkTakesTheDocumentLinkStyleUnlessTheSpanSetsItsOwn() {
        TextPaint paint = draw(span(linkStyle("FF0000", "SIMPLE_UNDERLINE")));
        assertEquals(Color.RED, paint.getColor());
        assertTrue(paint.isUnderlineText());

        // "NONE" turns the underline off while the document colour still applies.
        assertFalse(draw(span(linkStyle("FF0000", "NONE"))).isUnderlineText());

        StyledClickableSpan own = span(linkStyle("FF0000", "SIMPLE_UNDERLINE"));
        // Fields set on spanStyle after construction take priority over the document style when
        // the span is drawn.
        own.spanStyle.color = Color.GREEN;
        own.spanStyle.underline = false;
        paint = draw(own);
        assertEquals(Color.GREEN, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }

    @Test
    public void withoutADocumentStyleALinkIsUnderlinedInThePaintsLinkColourAndHighlightsWhilePressed() {
        StyledClickableSpan span = span(null);
        TextPaint paint = draw(span);
        assertEquals(Color.BLUE, paint.getColor());
        assertTrue(paint.isUnderlineText());
        assertEquals(Color.WHITE, paint.bgColor);

        span.highlighted = true;
        // While highlighted, the background is the colour resource; clearing the flag restores the
        // paint's own white.
        assertEquals(app.getColor(2131100695), draw(span).bgColor);
        span.highlighted = false;
        assertEquals(Color.WHITE, draw(span).bgColor);
    }
}
