/*
 * Event carrying the block position of the inline email CTA whose action button was clicked.
 */
package app.video;

public final class InlineEmailCtaActionEvent implements Event {
    public final int position;

    public InlineEmailCtaActionEvent(int i) {
        this.position = i;
    }
}
