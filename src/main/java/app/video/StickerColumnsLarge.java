/*
 * Bus event whose only behavior is reporting the fixed id 29.
 */
package app.video;

public final class StickerColumnsLarge implements BusEvent {
    @Override
    public final int getEventId() {
        return 29;
    }
}
