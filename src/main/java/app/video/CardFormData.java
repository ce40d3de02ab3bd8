package app.video;

/**
 * What a card form collected for saving (CardFormService.saveCard takes it).
 */
public interface CardFormData {
}
