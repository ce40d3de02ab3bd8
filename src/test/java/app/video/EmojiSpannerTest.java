/*
 * Checks how the spannable text factory marks emoji in a label. Each run of emoji gets one font
 * span over its exact char range, and adjacent emoji share a span. Emoticons, plain digits and a
 * lone regional indicator get no span. The spans draw at 16sp.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.TextPaint;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.TextComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpannerTest {
    @Test
    public void aLabelGivesEachEmojiSequenceOneSpanAtItsTextSize() {
        Context context = RuntimeEnvironment.getApplication();
        SpannableTextFactory factory = new SpannableTextFactory(ServiceLocator.get(context));
        // A family joined by zero-width joiners, a flag, a keycap, two adjacent faces, an emoticon,
        // plain digits, a thumb with a skin tone and a lone regional indicator.
        String text = "Hi \uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67 and \uD83C\uDDEB\uD83C\uDDF7 1\uFE0F\u20E3"
                + " \uD83D\uDE00\uD83D\uDE00 :) 42 \uD83D\uDC4D\uD83C\uDFFD \uD83C\uDDEB";
        TextComponent label = (TextComponent) factory.createComponent(new ComponentContext(context),
                new SpannableTextModel(text, null), TextLayoutStyle.DEFAULT);

        Spanned spanned = (Spanned) label.text;
        List<String> ranges = new ArrayList<>();
        for (FontNameSpan span : spanned.getSpans(0, spanned.length(), FontNameSpan.class)) {
            ranges.add(spanned.getSpanStart(span) + "-" + spanned.getSpanEnd(span));
        }
        // Char offsets: "Hi " puts the family at 3, and its three surrogate pairs plus two joiners
        // end it at 11. " and " moves the flag to 16-20. The keycap is three chars, 21-24. The two
        // faces form one span, 25-29. ":) 42 " skips ahead to the thumb and tone at 36-40. The
        // lone indicator at 41 gets no span.
        assertEquals(Arrays.asList("3-11", "16-20", "21-24", "25-29", "36-40"), ranges);
        assertEquals("the emoticon stays as typed", 0, spanned.getSpans(0, spanned.length(), EmojiTypefaceSpan.class).length);

        TextPaint paint = new TextPaint();
        spanned.getSpans(0, 11, FontNameSpan.class)[0].updateDrawState(paint);
        // The span's text size equals 16sp as resolved for this context.
        assertEquals(DimensionUtil.resolveSp(context, 16), paint.getTextSize(), 0f);
    }
}
