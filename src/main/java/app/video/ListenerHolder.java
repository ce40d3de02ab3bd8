/*
 * Holds a fixed reference to a SelectionModel for code that needs it.
 */
package app.video;

public final class ListenerHolder {
    public final SelectionModel holder;
    public ListenerHolder(SelectionModel holder) {
        this.holder = holder;
    }
}
