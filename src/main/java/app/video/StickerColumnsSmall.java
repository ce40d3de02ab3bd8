/*
 * Bus event whose only behavior is reporting the fixed id 33.
 */
package app.video;

public final class StickerColumnsSmall implements BusEvent {
    @Override
    public final int getEventId() {
        return 33;
    }
}
