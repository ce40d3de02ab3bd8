/*
 * Logs the outcome of an upsell shown for a PaywallSession, reaching the analytics logger through
 * the session's service provider.
 */
package app.video;

public final class PaywallResultListener implements UpsellActionListener {

    public final PaywallSession owner;

    @Override
    public final void onActionResult(Integer integer) {
        // POSITIVE is logged as SUBSCRIBE, NEGATIVE as DISMISS, and any other code as NONE.
        Integer componentType = ComponentType.NONE;
        if (integer == ComponentType.POSITIVE) {
            componentType = ComponentType.SUBSCRIBE;
        } else if (integer == ComponentType.NEGATIVE) {
            componentType = ComponentType.DISMISS;
        }

        AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2)ServiceLocator.getService(0, 32807, this.owner.serviceProvider);

        analyticsLogger.logEvent(DismissReasons.reasonToString(componentType));
    }

    public PaywallResultListener(PaywallSession paywallSession) {
        this.owner = paywallSession;
    }
}
