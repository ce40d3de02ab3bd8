package app.video;

/** Makes the handlers a managed database runs its work on (the defaults; none are asked for yet). */
public final class DatabaseHandlerFactory {
}
