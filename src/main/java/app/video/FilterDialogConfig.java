package app.video;

/** What a seat filter dialog shows: its title, the factory of its body, and who hears the pick. */
public final class FilterDialogConfig {
    public final String title;
    public final FilterComponentFactory componentFactory;
    public final FilterCallback filterCallback;

    public FilterDialogConfig(String title, FilterComponentFactory componentFactory, FilterCallback filterCallback) {
        this.title = title;
        this.componentFactory = componentFactory;
        this.filterCallback = filterCallback;
    }
}
