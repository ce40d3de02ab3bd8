/*
 * Pairs a fixed drawer type with a count that callers may change later.
 */
package app.video;

public final class StickerTabState {
    public final StickerDrawerType type;
    public Integer count;

    public StickerTabState(final Integer count, final StickerDrawerType type) {
        this.count = count;
        this.type = type;
    }
}
