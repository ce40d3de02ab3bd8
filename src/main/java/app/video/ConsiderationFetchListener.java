package app.video;

/**
 * Marks a browser extension that shows what the page offers (an offer, an event) once it is fetched.
 */
public interface ConsiderationFetchListener {
}
