package app.video;

/** Where a logger's events come from: the source's id and its component type. */
public final class LoggerSourceConfig {
    public static final LoggerSourceConfig DEFAULT = new LoggerSourceConfig(0, ComponentType.DEFAULT);

    public final int id;
    public final Integer componentType;

    public LoggerSourceConfig(int id, Integer componentType) {
        this.id = id;
        this.componentType = componentType;
    }
}
