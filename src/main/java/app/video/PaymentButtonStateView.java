/*
 * Type of PaymentButtonLayout.currentView; applyState and initViews call its show methods per
 * state.
 */
package app.video;

public interface PaymentButtonStateView {
    void setIsPrimary(boolean z);

    void showCancelState();

    void showDefaultState();

    void showLoadingState();

    void showPendingState();

    void showReadyState();
}
