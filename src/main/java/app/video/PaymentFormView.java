package app.video;

/**
 * A field of a payments form that can show or hide its error.
 */
public interface PaymentFormView {
    void setErrorVisible(boolean visible);
}
