package app.video;

/**
 * One message of the on-feed messaging list: its text, the time it was written (which is also its
 * id) and its send status (ComponentType.DEFAULT while sending, then SENT or FAILED).
 */
public final class MessageItem {
    public final String text;
    public final long time;
    public final Integer status;

    public MessageItem(String text, long time, Integer status) {
        this.text = text;
        this.time = time;
        this.status = status;
    }

    public long getId() {
        return this.time;
    }
}
