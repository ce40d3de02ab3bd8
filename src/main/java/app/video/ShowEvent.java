/*
 * Callback event with no fields; its type alone signals a show.
 */
package app.video;

public final class ShowEvent extends BrowserLiteCallbacker {
}
