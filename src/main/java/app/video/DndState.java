package app.video;

/**
 * The time-in-app state the do-not-disturb toggle and its duration dialog carry along (its daily
 * goal config is logged with their events).
 */
public final class DndState {
}
