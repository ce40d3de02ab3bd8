/*
 * Empty final class used as the listener type for RichDocumentDelegate's finish listener.
 */
package app.video;

public final class FinishListener {
}
