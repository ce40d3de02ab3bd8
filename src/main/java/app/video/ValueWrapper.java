package app.video;

/** A value that is logged as the value it wraps. */
public interface ValueWrapper {
    Object unwrap();
}
