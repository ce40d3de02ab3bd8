package app.video;

/** Two choices of a list compared for the same item: the one shown and the other. */
public final class ChoiceContentPair {
    public final Object selected, other;

    public ChoiceContentPair(Object selected, Object other) {
        this.selected = selected;
        this.other = other;
    }
}
