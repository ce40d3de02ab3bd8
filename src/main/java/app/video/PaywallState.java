/*
 * Mutable holder of a paywall state code, an optional priority and its paywall model.
 */
package app.video;

public final class PaywallState {
    public Integer mPriority;
    public int mStateCode;
    public PaywallModel paywallModel = null;

    public PaywallState(int stateCode, Integer priority, PaywallModel paywallModel2) {
        this.mStateCode = stateCode;
        this.mPriority = priority;
        this.paywallModel = paywallModel2;
    }
}
