package app.video;

/**
 * A tap on a call to action of an article, with the action's model and where it was tapped.
 */
public final class ClickEvent implements Event {
    public final Object model;
    public final String source;

    public ClickEvent(Object model, String source) {
        this.model = model;
        this.source = source;
    }
}
