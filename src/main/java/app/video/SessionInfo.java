package app.video;

/** The session the app runs in (service 9735). */
public interface SessionInfo {
    String getId();
}
