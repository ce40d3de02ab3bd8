package app.video;

public final class StickerColumnsSmall implements BusEvent {
    @Override
    public final int getEventId() {
        // Always reports event id 33, whatever the state.
        return 33;
    }
}
