/*
 * Mutable input for TextRanges; the list defaults to empty rather than null, so the constructor's
 * null check passes unless the field is cleared.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TextRangesBuilder {
    public ImmutableList textRanges = ImmutableList.of();
}
