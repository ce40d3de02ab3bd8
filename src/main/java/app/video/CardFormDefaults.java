package app.video;

/**
 * Adds nothing to PaymentsSessionLogger.
 */
public final class CardFormDefaults extends PaymentsSessionLogger {
}
