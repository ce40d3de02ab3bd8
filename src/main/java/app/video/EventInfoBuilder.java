package app.video;

public final class EventInfoBuilder {
}
