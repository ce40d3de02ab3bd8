package app.video;

/**
 * The buyer edited one of their details: the field's new text.
 */
public final class ViewerInfoEditEvent {
    public final String text;

    public ViewerInfoEditEvent(String text) {
        this.text = text;
    }
}
