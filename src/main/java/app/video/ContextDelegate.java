package app.video;

/**
 * A context that keeps data by key for the components drawn in it.
 */
public interface ContextDelegate {
    Object getData(Object key);

    void putData(Object key, Object value);
}
