package app.video;

import android.text.Spannable;

import com.google.common.base.Supplier;

/**
 * The emoji spanner of the app: the emoji of a text get spans in the emoji typeface. Usage marking
 * and the emoji flag stay off unless their suppliers are set.
 */
public final class DefaultEmojiSpanner extends EmojiSpanner implements StringMatcher {
    public final ScopedProvider scopedProvider;
    public Boolean usageTracking;
    public Supplier usageTrackingSupplier;
    public Boolean flagEnabled;
    public Supplier flagSupplier;

    public DefaultEmojiSpanner(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider(4, injector);
    }

    /** Spans the emoji of the whole text; emoticons stay as typed. */
    @Override
    public void linkify(Spannable text, int textSize) {
        processEmoji(text, textSize, 0, -1, false);
    }
}
