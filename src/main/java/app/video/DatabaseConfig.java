package app.video;

/** Settings a managed database is opened with (the defaults; none are read yet). */
public final class DatabaseConfig {
}
