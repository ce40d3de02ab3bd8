package app.video;

/** An item of the browser's menu: the action it names and whether it is shown. */
public class ContextMenuItem {
    public final String name;
    public boolean visible;

    public ContextMenuItem(String name) {
        this.name = name;
    }
}
