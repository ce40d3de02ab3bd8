/*
 * States a checkout screen can be in, from awaiting input to error.
 */
package app.video;

public enum CheckoutUiState {
    NEED_USER_INPUT,
    READY_TO_SAVE,
    READY_TO_PAY,
    HAS_ERROR
}
