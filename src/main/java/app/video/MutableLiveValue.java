package app.video;

/**
 * Settable LiveData used as the base for request-backed data.
 */
public class MutableLiveValue extends LiveData {
}
