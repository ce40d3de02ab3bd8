package app.video;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Marks a text the emoji spanner went through; count is how many more times it did (at most 2).
 */
public final class EmojiUsageSpan {
    public final AtomicInteger count = new AtomicInteger();
}
