package app.video;

/** A choices query's answer (its model, null until there is one) and where the fetch stands. */
public final class LoadEvent {
    public final Object model;
    public final FetchState fetchState;

    public LoadEvent(Object model, FetchState fetchState) {
        this.model = model;
        this.fetchState = fetchState;
    }
}
