package app.video;

/**
 * State of a carousel header: the data source of the page it shows.
 */
public final class HeaderState {
    public ConfigHolder2 dataSource;

    public HeaderState(InjectorContext injectorContext) {
    }
}
