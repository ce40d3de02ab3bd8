package app.video;

/* Stand-in for the sections' item events (Litho sections, outside code). */
/** One item of a list section to render, or two items (left, right) to compare. */
public class DiffData {

    /** The item, under the names its handlers read it by. */
    public Object model, item, data, next;
    public Object left, right, extra;
    public int index, eventType;

    public DiffData() {
    }

    DiffData(int index, Object item) {
        this.index = index;
        this.model = this.item = this.data = this.next = item;
    }
}
