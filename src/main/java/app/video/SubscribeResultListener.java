/*
 * Logs the result of the subscribe upsell built by SubscriptionPromptRunnable, taking the
 * analytics logger from the dialog state's provider.
 */
package app.video;

public final class SubscribeResultListener implements UpsellActionListener {

    public final PaywallDialogState state;

    @Override
    public final void onActionResult(Integer integer) {
        // The mapping matches PaywallResultListener: POSITIVE to SUBSCRIBE, NEGATIVE to DISMISS,
        // and anything else to NONE.
        Integer componentType = ComponentType.NONE;
        if (integer == ComponentType.POSITIVE) {
            componentType = ComponentType.SUBSCRIBE;
        } else if (integer == ComponentType.NEGATIVE) {
            componentType = ComponentType.DISMISS;
        }

        AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2)this.state.analyticsProvider.get();

        String reasonText = DismissReasons.reasonToString(componentType);
        analyticsLogger.logEvent(reasonText);
    }

    public SubscribeResultListener(PaywallDialogState state) {
        this.state = state;
    }
}
