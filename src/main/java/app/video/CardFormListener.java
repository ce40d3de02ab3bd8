package app.video;

/**
 * Told about a card form's work (CardFormService is one).
 */
public interface CardFormListener {
}
